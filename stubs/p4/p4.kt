// Stand-in for outside code: a static call that Worker makes for every kind-17 instance; it counts them.
package p4

object ra {
    @JvmField
    var a = 0

    @JvmStatic
    fun b() {
        a++
    }
}

// Stand-in for outside code: kind 4 delivers a typeface to its callback.
package d5

class a_2(@JvmField val _kind: Int, @JvmField val b: l0.f, @JvmField val c: Any?) : Runnable {
    override fun run() {
        b.a = c
    }
}

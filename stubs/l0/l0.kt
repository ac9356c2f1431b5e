// Stand-in for outside code: a provider interface, and a callback that keeps the values handed to it.
package l0

interface c_2 {
    fun get(): Any
}

/** Keeps the current value in [a] and the last failure code in [b]. */
class f(@JvmField var a: Any? = null) {
    @JvmField
    var b: Int = 0

    fun m(value: String) {
        a = value
    }

    fun get(): Any? = a
}

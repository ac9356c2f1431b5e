// Stand-in for outside code: the per-key-event callback, and a builder type.
package b4

/** Records the answer to one key event: [a] once answered, [b] the answer. */
class h0_2 {
    @JvmField
    var a: Boolean = false

    @JvmField
    var b: Any? = null

    fun c(handled: Boolean) {
        a = true
        b = handled
    }
}

class c_2

// Stand-in for outside code: the surface processor node (its renderer keeps in [d] what it was given), its target and outputs.
package q0

import java.util.concurrent.atomic.AtomicBoolean

/** A node for the use case target [f]. */
class n_2(@JvmField val f: Int)

class o_2 {
    @JvmField
    var a: Boolean = false

    fun close() {
        a = true
    }
}

open class e_2 {
    @JvmField
    val e = AtomicBoolean()

    @JvmField
    val d = ArrayList<Any?>()

    /** Runs [listener], or [onClose] once the node is released. */
    fun b(listener: g0.a1_2, onClose: a0.e1_2) = if (e.get()) onClose.run() else listener.run()
}

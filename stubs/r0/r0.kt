// Stand-in for outside code: the dual surface processor node, like q0.e_2, with its released flag read as [g].
package r0

import java.util.concurrent.atomic.AtomicBoolean

class d_2 : q0.e_2() {
    val g: AtomicBoolean
        get() = e
}

// Stand-in for outside code: the dual surface processor node, a node like q0.e_2 whose released flag
// is read as [g].
package r0

import java.util.concurrent.atomic.AtomicBoolean

class d_2 : q0.e_2() {
    val g: AtomicBoolean
        get() = e
}

// Stand-in for outside code: the collector that an operator's action emits to, and the flow abort.
package p7

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/** Passes values on to [a] while the coroutine of [b] is active, until [m] releases it. */
class r_2(@JvmField val a: FlowCollector<Any?>, @JvmField val b: CoroutineContext) : FlowCollector<Any?> {
    private var released = false

    override suspend fun emit(value: Any?) {
        check(!released) { "Emission from a released collector" }
        b.ensureActive()
        a.emit(value)
    }

    fun m() {
        released = true
    }
}

/** Ends a flow early; [i] is the collector that raised it. */
class a_2(@JvmField val i: Any) : CancellationException("Flow was aborted")

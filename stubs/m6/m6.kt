// Stand-in for outside code: the collector of a running function.
package m6

import kotlinx.coroutines.flow.FlowCollector

/** Applies [c] to the state in [a] and each value, keeps the result as the state and emits it to [b]. */
class o_2(@JvmField val a: d7.m_2, @JvmField val b: FlowCollector<Any?>, @JvmField val c: c7.p_2) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        a.a = c.c(a.a, value)
        b.emit(a.a)
    }
}

// Stand-in for outside code: the flow operators' collectors and helpers.
package o7

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Throws [a] when it is used. */
class t0_2(@JvmField val a: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw a
}

/**
 * Kind 0 passes values on while the predicate holds, then aborts; the other constructor passes each
 * value on transformed.
 */
class s_2 private constructor(private val _kind: Int, private val fn: Any, private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    constructor(kind: Int, predicate: a2.p_2, collector: FlowCollector<Any?>) : this(kind, predicate as Any, collector)

    constructor(collector: FlowCollector<Any?>, transform: a2.u_2) : this(1, transform, collector)

    override suspend fun emit(value: Any?) = when (_kind) {
        0 -> if ((fn as a2.p_2).c(value)) collector.emit(value) else throw p7.a_2(this)
        else -> collector.emit((fn as a2.u_2).c(value))
    }
}

object i0_2 {
    /** Runs [action] with [cause]; a failure of the action is added to [cause], which is thrown. */
    suspend fun c(collector: FlowCollector<Any?>, action: a2.r_2, cause: Throwable) {
        try {
            action.c(collector, cause)
        } catch (e: Throwable) {
            if (e !== cause) cause.addSuppressed(e)
            throw cause
        }
    }

    /** Collects [upstream] into [collector]; gives the upstream's failure, or null. */
    suspend fun f(upstream: Flow<*>, collector: FlowCollector<Any?>): Throwable? {
        var downstream: Throwable? = null
        try {
            upstream.collect { value ->
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    downstream = e
                    throw e
                }
            }
        } catch (e: Throwable) {
            if (e === downstream || e is CancellationException) throw e
            return e
        }
        return null
    }
}

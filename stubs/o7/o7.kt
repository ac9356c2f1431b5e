// Stand-in for outside code: flows, collectors and the operators' helpers.
package o7

import kotlin.coroutines.cancellation.CancellationException

interface g_2 {
    suspend fun d(o1: h_2)
}

/** A collector: takes each value. */
interface h_2 {
    suspend fun a(value: Any?)
}

/** Throws [a] when it is used. */
class t0_2(@JvmField val a: Throwable) : h_2 {
    override suspend fun a(value: Any?) = throw a
}

/**
 * Kind 0 passes values on while the predicate holds, then aborts; the other constructor passes each
 * value on transformed.
 */
class s_2 private constructor(private val _kind: Int, private val fn: Any, private val collector: h_2) : h_2 {
    constructor(kind: Int, predicate: a2.p_2, collector: h_2) : this(kind, predicate as Any, collector)

    constructor(collector: h_2, transform: a2.u_2) : this(1, transform, collector)

    override suspend fun a(value: Any?) = when (_kind) {
        0 -> if ((fn as a2.p_2).c(value)) collector.a(value) else throw p7.a_2(this)
        else -> collector.a((fn as a2.u_2).c(value))
    }
}

object i0_2 {
    /** Runs [action] with [cause]; a failure of the action is added to [cause], which is thrown. */
    suspend fun c(collector: h_2, action: a2.r_2, cause: Throwable) {
        try {
            action.c(collector, cause)
        } catch (e: Throwable) {
            if (e !== cause) cause.addSuppressed(e)
            throw cause
        }
    }

    /** Collects [upstream] into [collector]; gives the upstream's failure, or null. */
    suspend fun f(upstream: g_2, collector: h_2): Throwable? {
        var downstream: Throwable? = null
        try {
            upstream.d(object : h_2 {
                override suspend fun a(value: Any?) {
                    try {
                        collector.a(value)
                    } catch (e: Throwable) {
                        downstream = e
                        throw e
                    }
                }
            })
        } catch (e: Throwable) {
            if (e === downstream || e is CancellationException) throw e
            return e
        }
        return null
    }
}

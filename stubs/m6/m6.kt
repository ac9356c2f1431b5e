// Stand-in for outside code: the collector of a running function.
package m6

/** Applies [c] to the state in [a] and each value, keeps the result as the state and emits it to [b]. */
class o_2(@JvmField val a: d7.m_2, @JvmField val b: o7.h_2, @JvmField val c: c7.p_2) : o7.h_2 {
    override suspend fun a(value: Any?) {
        a.a = c.c(a.a, value)
        b.a(a.a)
    }
}

// Stand-in for outside code: coroutine pieces, handed on to kotlinx.coroutines.
package l7

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ensureActive

/** The completion of a change. */
typealias g0_2 = Deferred<Unit>

object d0_2 {
    /** Throws when the coroutine of [context] is no longer active. */
    @JvmStatic
    fun h(context: CoroutineContext) = context.ensureActive()
}

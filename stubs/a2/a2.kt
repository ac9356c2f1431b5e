// Stand-in for outside code: the flow operators' actions, each around a suspend function.
package a2

import kotlinx.coroutines.flow.FlowCollector

/** On completion: gets a collector and the cause, or null. */
class r_2(private val body: suspend (FlowCollector<Any?>, Throwable?) -> Unit) {
    suspend fun c(collector: FlowCollector<Any?>, cause: Throwable?) = body(collector, cause)
}

/** On start: may emit to the collector. */
class o_2(private val body: suspend (FlowCollector<Any?>) -> Unit) {
    suspend fun e(collector: FlowCollector<Any?>) = body(collector)
}

/** A predicate. */
class p_2(private val body: suspend (Any?) -> Boolean) {
    suspend fun c(value: Any?): Boolean = body(value)
}

/** A transform. */
class u_2(private val body: suspend (Any?) -> Any?) {
    suspend fun c(value: Any?): Any? = body(value)
}

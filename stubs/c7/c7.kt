// Stand-in for outside code: a suspend function of the state and a value.
package c7

class p_2(private val body: suspend (Any?, Any?) -> Any?) : v6.g_2 {
    suspend fun c(state: Any?, value: Any?): Any? = body(state, value)
}

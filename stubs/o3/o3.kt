// Stand-in for outside code: the callback of an asynchronous result (a value, or its failure).
package o3

interface b_2 {
    fun a(result: Any?)

    fun r(throwable: Throwable)
}

// Stand-in for outside code: the callback of an asynchronous result (a value, or its failure).
package o3

interface b_2 {
    fun a(o1: Any?)

    fun r(e1: Throwable)
}

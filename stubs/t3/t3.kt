// Stand-in for outside code: a unit of work run under a guard, giving its result.
package t3

interface b_2 {
    fun l(): Any?
}

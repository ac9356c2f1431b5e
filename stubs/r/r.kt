// Stand-in for outside code: collection helpers.
package r

object c_2 {
    /** Flattens a list of lists. */
    @JvmStatic
    fun a(lists: List<*>): List<Any?> = lists.flatMap { it as Iterable<*> }
}

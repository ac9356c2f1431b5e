// Stand-in for outside code: the shared empty list, set and map.
package q6

object r_2 {
    @JvmField
    val i: List<Any?> = emptyList()
}

object s_2 {
    @JvmField
    val i: Set<Any?> = emptySet()
}

object t_2 {
    @JvmField
    val i: Map<Any?, Any?> = emptyMap()
}

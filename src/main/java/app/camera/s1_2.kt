/*
 * Reads the "handled" entry of the answer and reports it through c on the stored h0_2 callback; an
 * answer that is not null and not a Map throws ClassCastException.
 */
package app.camera

/**
 * Multi-purpose reply; kind 21 turns the key channel's answer into the key callback's result.
 */
class s1_2(@JvmField val callback: b4.h0_2, @JvmField val _kind: Int) {

    /**
     * No answer, or an answer without "handled", is c(false).
     */
    fun a(answer: Any?) {
        callback.c((answer as Map<*, *>?)?.get("handled") == true)
    }
}

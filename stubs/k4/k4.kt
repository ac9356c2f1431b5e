// Stand-in for outside code: turns a key event's code point into the character it types.
package k4

class k_2 {
    /** Code point 0 types nothing. */
    fun a(codePoint: Int): String? = if (codePoint == 0) null else String(Character.toChars(codePoint))
}

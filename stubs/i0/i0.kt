// Stand-in for outside code: the stabilization modes, weakest first.
package i0

enum class b_2 { OFF, ON, PREVIEW }

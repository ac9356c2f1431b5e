// Stand-in for outside code: small helpers of the camera library.
package n4

object pd {
    /** Names a target: its bits 1, 2 and 4 are preview, video capture and image capture. */
    @JvmStatic
    fun a(target: Int): String =
        listOf(1 to "PREVIEW", 2 to "VIDEO_CAPTURE", 4 to "IMAGE_CAPTURE").filter { target and it.first != 0 }
            .joinToString("|") { it.second }
}

class qe(@JvmField val a: Int)

object s9 {
    /** The stabilization that the use cases ask for: the strongest one. */
    @JvmStatic
    fun a(useCases: List<*>, configOf: (Any?) -> Any?): i0.b_2 =
        useCases.maxOfOrNull { (configOf(it) as g0.h3_2?)?.g("stabilization", i0.b_2.OFF) as i0.b_2 } ?: i0.b_2.OFF

    /** Whether the use case is a video capture (capture type 2). */
    @JvmStatic
    fun b(useCase: a0.y2_2): Boolean = useCase.i.j() == 2
}

object ve {
    @JvmStatic
    fun a(message: String, ok: Boolean) = require(ok) { message }
}

object za {
    @JvmStatic
    fun c(value: Any?): k7.d_2 = k7.d_2(value)
}

/** Counts its calls. */
object bg {
    @JvmField
    var a = 0

    @JvmStatic
    fun b() {
        a++
    }
}

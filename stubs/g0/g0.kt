// Stand-in for outside code: the camera's info, configs and surfaces (a device: they hold what they are given), and the output listener.
package g0

import android.graphics.Rect
import android.util.Range
import android.util.Size

/** Camera [a] with its sensor's active array [b] and its output sizes by image format [c]. */
class g0_2(@JvmField val a: String, @JvmField val b: Rect?, @JvmField val c: Map<Int, List<Size>> = emptyMap()) {
    fun k(): String = a

    fun K(): Rect = b!!
}

class z_2(@JvmField val b: Map<String, Any?> = emptyMap()) {
    fun g(key: String, default: Any?): Any? = b.getOrDefault(key, default)

    companion object {
        @JvmField
        val a = "camera.useCaseConfigFactory"
    }
}

/** The use-case config factory, with the options that every use case gets by default. */
class k3_2(@JvmField val b: Map<String, Any?> = emptyMap()) {
    companion object {
        @JvmField
        val a = k3_2()
    }
}

/** A use case's config: options [a], input image format [b], capture type [c]. */
class h3_2(@JvmField val a: Map<String, Any?>, @JvmField val b: Int, @JvmField val c: Int) {
    fun g(key: String, default: Any?): Any? = a.getOrDefault(key, default)

    fun q(): Int = b

    fun i(): Size? = a["maxResolution"] as Size?

    fun j(): Int = c

    /** The size setting for [size]: its area. */
    fun m(size: Size?): Int = if (size == null) 0 else size.width * size.height

    companion object {
        @JvmField
        val w = "priority"

        @JvmField
        val x = "sessionType"

        @JvmField
        val y = "targetFrameRate"

        @JvmField
        val z = "strictFps"
    }
}

object n_2 {
    /** The unspecified frame rate. */
    @JvmField
    val h: Range<Int> = Range(0, 0)
}

/** An attached surface. */
class e_2(
    @JvmField val a: Any?,
    @JvmField val b: Int,
    @JvmField val c: Size?,
    @JvmField val d: a0.l0_2?,
    @JvmField val e: List<Any?>,
    @JvmField val f: Any?,
    @JvmField val g: Int,
    @JvmField val h: Range<*>,
    @JvmField val i: Boolean,
    @JvmField val j: Any?,
)

/** A size table; [c] is the preview size. */
class o_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g: Any?,
    @JvmField val h: Any?,
    @JvmField val i: Any?,
)

/** Kinds 22 and 26: carries [c] to the node [b]. */
class a1_2(@JvmField val _kind: Int, @JvmField val b: q0.e_2, @JvmField val c: Any?) : Runnable {
    override fun run() {
        b.d.add(c)
    }
}

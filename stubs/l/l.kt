// Stand-in for outside code: the key reply, flow pieces and the camera's surface combinations (a device: computed from what they are given).
package l

import android.util.Range
import android.util.Size
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Kind 3: passes the messenger's answer to the reply. */
class z_2(@JvmField val a: app.camera.s1_2, @JvmField val _kind: Int) {
    fun a(answer: Any?) {
        a.a(answer)
    }
}

/** A catch action: gets the collector and the upstream's failure. */
class n0_2(private val body: suspend (FlowCollector<Any?>, Throwable) -> Unit) {
    suspend fun c(collector: FlowCollector<Any?>, cause: Throwable) = body(collector, cause)
}

/** A flow of the given values. */
class m0_2(private vararg val values: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        for (value in values) collector.emit(value)
    }
}

/** The manager: camera id to its combinations in [d], read under [c]. */
class p_2(@JvmField val d: Map<String, x0_2>) {
    @JvmField
    val c = Any()
}

class v_2

enum class u0_2 { WITHOUT_FEATURE_COMBO, WITH_FEATURE_COMBO, WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT }

/** Kind 3: a use case's config, from the configs by use case [b]. */
class a0_2(@JvmField val _kind: Int, @JvmField val b: Map<*, *>, @JvmField val c: g0.g0_2) : (Any?) -> Any? {
    override fun invoke(useCase: Any?): Any? = (b[useCase] as m0.e_2?)?.a
}

/** Feature settings; [h] asks for the feature-combo query, [i] is the target frame rate. */
data class v0_2(
    @JvmField val a: Int,
    @JvmField val b: Int,
    @JvmField val c: Boolean,
    @JvmField val d: i0.b_2,
    @JvmField val e: Boolean,
    @JvmField val f: Boolean,
    @JvmField val g: Boolean,
    @JvmField val h: Boolean,
    @JvmField val i: Range<*>,
    @JvmField val j: Boolean,
) {
    companion object {
        /** A copy with [h] set and, where bit 8 of [mask] is clear, [i] set. */
        @JvmStatic
        fun a(settings: v0_2, h: Boolean, i: Range<*>?, mask: Int): v0_2 =
            if (mask and 256 == 0) settings.copy(h = h, i = i!!) else settings.copy(h = h)
    }
}

/** The display: [d] its preview size; [f] the one last read. */
class y0_2(@JvmField val d: Size) {
    @JvmField
    val c = Any()

    @JvmField
    var f: Size? = null

    fun a(): Size = d

    fun c(): Size = f ?: a()
}

/** The high-speed sizes. */
class r0_2(@JvmField val e: Lazy<List<Size>>)

/** Gives every config the camera's dynamic range [a]. */
class s0_2(@JvmField val a: a0.l0_2) {
    fun g(attached: List<Any?>, configs: List<Any?>, order: List<Int>): Map<Any?, Any?> = configs.associateWith { a }
}

/** Specs: [a] by new config, [b] by attached surface, [c] the surface count. */
class w0_2(@JvmField val a: Map<Any?, Any?>, @JvmField val b: Map<Any?, Any?>, @JvmField val c: Int)

/**
 * One camera's supported combinations: at most [a] surfaces, or [b] with the feature-combo query.
 */
class x0_2(
    @JvmField val a: Int,
    @JvmField val b: Int,
    @JvmField val t_3: Boolean,
    @JvmField val y: y0_2,
    @JvmField val C: r0_2,
    @JvmField val B: s0_2,
) {
    @JvmField
    var v: g0.o_2? = null

    @JvmField
    var w: v0_2? = null

    /** A surface config: the format and the size, capped by [configSize]. */
    fun p(mode: Int, format: Int, size: Size, configSize: Size?): Any =
        Pair(format, if (configSize != null && configSize.width * configSize.height < size.width * size.height) configSize else size)

    fun b(): g0.o_2 {
        val preview = y.c()
        return g0.o_2(preview, null, preview, null, preview, null, null, null, null).also { v = it }
    }

    fun l(): g0.o_2 = v ?: b()

    fun s(settings: v0_2) {
        w = settings
    }

    /** Each new config gets its first size, in [order]; throws when the surfaces are more than fit. */
    fun o(settings: v0_2, attached: List<Any?>, sizes: Map<Any?, Any?>, configs: List<Any?>, order: List<Int>, ranges: Map<Any?, Any?>): w0_2 {
        val max = if (settings.h) b else a
        require(attached.size + configs.size <= max) { "No supported surface combination is found" }
        val specs = LinkedHashMap<Any?, Any?>()
        for (index in order) {
            val size = requireNotNull((sizes[configs[index]] as List<*>).firstOrNull() as Size?) { "No supported size" }
            specs[configs[index]] = a0.z2_2(size, settings.i, ranges[configs[index]] as a0.l0_2?)
        }
        val attachedSpecs = attached.associateWith { a0.z2_2((it as g0.e_2).c!!, settings.i, it.d, it.f) }
        return w0_2(specs, attachedSpecs, max)
    }

    companion object {
        /** Folds [range] into [target]: an unspecified one gives the other, else their intersection. */
        @JvmStatic
        fun n(range: Range<*>, target: Range<Int>, strict: Boolean): Range<Int> {
            @Suppress("UNCHECKED_CAST") val next = range as Range<Int>
            if (next == g0.n_2.h) return target
            if (target == g0.n_2.h) return next
            require(!strict || next == target) { "Strict frame rates differ: $next, $target" }
            return target.intersect(next)
        }
    }
}

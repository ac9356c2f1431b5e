// Stand-in for outside code: use-case configs, candidate sizes and the stream spec result.
package m0

import android.util.Range
import android.util.Size

/** A use case's own config [a] and the factory it is merged over [b]. */
class e_2(@JvmField val a: g0.h3_2, @JvmField val b: g0.k3_2)

object f {
    @JvmStatic
    fun w(useCases: List<*>, factory: g0.k3_2, extended: l.v_2, fps: Range<*>): Map<Any?, Any?> =
        useCases.associateWith { e_2((it as a0.y2_2).i, factory) }
}

/** Candidate sizes: the camera's sizes for the config's format, within [b], largest first. */
class j_2(@JvmField val a: g0.g0_2, @JvmField val b: Size?) {
    fun b(config: g0.h3_2): List<Size> = (a.c[config.q()] ?: emptyList())
        .filter { b == null || it.width * it.height <= b.width * b.height }
        .sortedByDescending { it.width * it.height }
}

/** The specs by use case [a], and the most surfaces [b]. */
class i_2(@JvmField val a: Map<Any?, Any?>, @JvmField val b: Int)

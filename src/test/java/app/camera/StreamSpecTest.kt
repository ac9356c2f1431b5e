/*
 * Checks stream spec resolution for a camera with a 4000x3000 active array that offers two image
 * formats with different size lists. specs builds a one-camera combination table and asks the
 * Worker for suggested specifications for new use cases next to already attached ones. The result
 * maps each use case to an a0.z2_2 spec whose a is the chosen size, and its b is compared with the
 * surface limit.
 */
package app.camera

import android.graphics.Rect
import android.util.Size
import g0.h3_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StreamSpecTest {
    private val hd = Size(1920, 1080)
    private val full = Size(4000, 3000)
    private val sdr = a0.l0_2(1, 8)
    private val camera = g0.g0_2("0", Rect(0, 0, 4000, 3000), mapOf(35 to listOf(Size(640, 480), hd), 256 to listOf(hd, full)))

    private fun specs(attached: List<a0.y2_2>, new: List<a0.y2_2>, maxSurfaces: Int = 3, featureCombo: Boolean = false): m0.i_2 {
        // The combination allows maxSurfaces surfaces, or one more when the feature-combo query is
        // used, per l.x0_2's a and b. The display and high-speed lists hold only hd, and every
        // config gets the sdr range.
        val combination = l.x0_2(maxSurfaces, maxSurfaces + 1, false, l.y0_2(hd), l.r0_2(lazy { listOf(hd) }), l.s0_2(sdr))
        return Worker(0, l.v_2(), l.p_2(mapOf("0" to combination)))
            .getSuggestedStreamSpecifications(0, camera, ArrayList(new), ArrayList(attached), g0.z_2(), g0.n_2.h, featureCombo)
    }

    private fun useCase(format: Int, vararg options: Pair<String, Any?>) = a0.y2_2(h3_2(mapOf(*options), format, 1))

    @Test
    fun resolvesNewUseCasesBesideTheAttachedOne() {
        // This use case already carries an hd spec, so it is passed as attached and is expected to
        // keep hd in the result.
        val attached = useCase(35).apply { j = a0.z2_2(hd, g0.n_2.h, sdr) }
        val preview = useCase(35, h3_2.w to 1)
        val still = useCase(256, h3_2.w to 3)
        // Candidates are sorted largest first, so the format-256 still is expected to get full and
        // the format-35 preview hd, not 640x480.
        val result = specs(listOf(attached), listOf(preview, still))
        assertEquals(listOf(attached, preview, still), result.a.keys.toList())
        assertEquals(listOf(hd, hd, full), result.a.values.map { (it as a0.z2_2).a })
        assertEquals(3, result.b)
    }

    @Test
    fun highSpeedCannotBeMixedWithAnotherSessionType() {
        val error = assertThrows(IllegalArgumentException::class.java) {
            // One use case sets sessionType 1 and the other 0, so the mix is expected to be
            // rejected with the quoted message.
            specs(emptyList(), listOf(useCase(35, h3_2.x to 1), useCase(35, h3_2.x to 0)))
        }
        assertEquals("All sessionTypes should be high-speed when any of them is high-speed", error.message)
    }

    @Test
    fun strictFpsMustAgree() {
        // Disagreeing strictFps flags are expected to fail with IllegalStateException, unlike the
        // mixed session types.
        assertThrows(IllegalStateException::class.java) {
            specs(emptyList(), listOf(useCase(35, h3_2.z to true), useCase(35, h3_2.z to false)))
        }
    }

    @Test
    fun aRejectionWithoutFeatureComboIsRetriedWithIt() {
        val stabilized = useCase(35, "stabilization" to i0.b_2.ON)
        // One surface cannot hold two use cases, so the first try fails. The retry with the
        // feature combo allows maxSurfaces + 1 = 2, which matches the expected b of 2.
        val result = specs(emptyList(), listOf(stabilized, useCase(256)), maxSurfaces = 1, featureCombo = true)
        assertEquals(listOf(hd, full), result.a.values.map { (it as a0.z2_2).a })
        assertEquals(2, result.b)
    }
}

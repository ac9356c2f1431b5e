/*
 * Checks zoom through a Worker built on a characteristics map with a 4000x3000 active array and a
 * settings-override entry, with a ratio range of 1 to 8. A ratio inside the range is expected to
 * set CONTROL_ZOOM_RATIO and the zoom settings override in the request's DEFAULT map. A reset is
 * expected to leave that map empty, and an out-of-range ratio is expected to throw before the
 * request is touched.
 */
package app.camera

import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.util.Range
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZoomTest {
    private val sensor = Rect(0, 0, 4000, 3000)
    private val worker = Worker(
        0,
        q.l_2(
            u.j0_2(
                mapOf(
                    CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE to sensor,
                    CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES to intArrayOf(1),
                )
            )
        ),
        Range(1f, 8f),
    )

    @Test
    fun setsThenResetsTheZoomRatio() {
        assertEquals(listOf(1f, 8f, sensor), listOf(worker.t(), worker.b(), worker.k()))
        val request = q.o2()
        // 8f is the top of the range and is accepted, and the returned result is already
        // completed.
        assertTrue(worker.u(8f, request).isCompleted)
        assertEquals(
            mapOf(CaptureRequest.CONTROL_ZOOM_RATIO to 8f, CaptureRequest.CONTROL_SETTINGS_OVERRIDE to CaptureRequest.CONTROL_SETTINGS_OVERRIDE_ZOOM),
            request.a[q.n2_2.DEFAULT],
        )
        assertTrue(worker.v(request).isCompleted)
        assertEquals(emptyMap<Any, Any>(), request.a[q.n2_2.DEFAULT])
    }

    @Test
    fun aRatioOutsideTheRangeChangesNothing() {
        val request = q.o2()
        // 10f is above the upper bound of 8f, so the call is expected to throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { worker.u(10f, request) }
        // The whole map request.a stays empty, not only its DEFAULT entry.
        assertEquals(emptyMap<Any, Any>(), request.a)
    }
}

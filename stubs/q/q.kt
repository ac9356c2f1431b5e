// Stand-in for outside code: camera controls, capture request parameters and the capture session (the camera is a device).
package q

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCaptureSession.CaptureCallback
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.OutputConfiguration
import android.os.Handler
import android.view.Surface
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/** A camera control over the characteristics [b]. */
class l_2(@JvmField val b: u.j0_2)

enum class n2_2 { DEFAULT }

/** The capture request's parameters, by type. */
class o2 {
    @JvmField
    val a = HashMap<n2_2, MutableMap<CaptureRequest.Key<*>, Any?>>()

    /** Removes [keys] from the parameters of [type]. */
    fun g(keys: List<CaptureRequest.Key<*>>, type: n2_2): Deferred<Unit> {
        a[type]?.keys?.removeAll(keys.toSet())
        return CompletableDeferred(Unit)
    }

    companion object {
        /** Sets [values] on the default parameters of [request]. */
        @JvmStatic
        fun j(request: o2, values: Map<CaptureRequest.Key<*>, Any?>): Deferred<Unit> {
            request.a.getOrPut(n2_2.DEFAULT) { HashMap() }.putAll(values)
            return CompletableDeferred(Unit)
        }
    }
}

class k_2 {
    @JvmField
    var a: Any? = null
}

class w1_2 : CameraCaptureSession() {
    /**
     * getDevice throws here, unlike a real CameraCaptureSession, which returns the camera device
     * it was created on.
     */
    override fun getDevice(): CameraDevice = throw UnsupportedOperationException("no camera device")
    override fun prepare(surface: Surface) {}
    override fun prepare(maxCount: Int, surface: Surface) {}
    override fun tearDown(surface: Surface) {}
    override fun finalizeOutputConfigurations(configs: List<OutputConfiguration>) {}
    /**
     * These capture calls submit nothing and return 0, unlike a real session, which queues the
     * requests and returns their capture sequence id.
     */
    override fun capture(request: CaptureRequest, listener: CaptureCallback?, handler: Handler?): Int = 0
    override fun captureBurst(requests: List<CaptureRequest>, listener: CaptureCallback?, handler: Handler?): Int = 0
    override fun setRepeatingRequest(request: CaptureRequest, listener: CaptureCallback?, handler: Handler?): Int = 0
    override fun setRepeatingBurst(requests: List<CaptureRequest>, listener: CaptureCallback?, handler: Handler?): Int = 0
    override fun stopRepeating() {}
    override fun abortCaptures() {}
    override fun isReprocessable(): Boolean = false
    override fun getInputSurface(): Surface? = null
    override fun close() {}
}

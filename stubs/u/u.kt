// Stand-in for outside code: the camera's characteristics (the camera is a device: it holds the values it was given).
package u

import android.hardware.camera2.CameraCharacteristics

class j0_2(@JvmField val a: Map<CameraCharacteristics.Key<*>, Any?>) {
    fun c(key: CameraCharacteristics.Key<*>): Any? = a[key]
}

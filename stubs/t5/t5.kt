// Stand-in for outside code: the zoom implementation interface of the camera's zoom control.
package t5

import android.graphics.Rect

interface c0_2 {
    fun b(): Float

    fun t(): Float

    fun k(): Rect

    fun u(zoomRatio: Float, config: q.o2): l7.g0_2

    fun v(base: q.o2): l7.g0_2
}

// Stand-in for outside code: the zoom implementation interface of the camera's zoom control.
package t5

import android.graphics.Rect
import kotlinx.coroutines.Deferred

interface c0_2 {
    fun b(): Float

    fun t(): Float

    fun k(): Rect

    fun u(zoomRatio: Float, config: q.o2): Deferred<Unit>

    fun v(base: q.o2): Deferred<Unit>
}

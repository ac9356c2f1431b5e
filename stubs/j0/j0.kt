// Stand-in for outside code: size helpers.
package j0

import android.graphics.Rect
import android.util.Size

object u_2 {
    @JvmStatic
    fun g(rect: Rect): Size = Size(rect.width(), rect.height())
}

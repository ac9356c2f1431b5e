// Stand-in for outside code: the key-event handler interface that the key channel's caller implements.
package m

import android.view.KeyEvent

interface k_2 {
    fun c(event: KeyEvent, callback: b4.h0_2)
}

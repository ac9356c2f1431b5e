// Stand-in for outside code: the logger, through android.util.Log.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common

import android.util.Log

object yb {
    @JvmStatic
    fun e(tag: String): Boolean = Log.isLoggable(tag, Log.DEBUG)

    @JvmStatic
    fun a(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun l(tag: String, msg: String, throwable: Throwable) {
        Log.e(tag, msg, throwable)
    }
}

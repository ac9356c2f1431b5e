/*
 * Sends key events through a Worker wired to a d6.c_2 channel whose handler records each message
 * map and answers "handled" true only for "keydown". The tests then check the message fields and
 * the answer that each h0_2 callback receives.
 */
package app.camera

import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeyChannelTest {
    private val sent = ArrayList<Map<*, *>>()
    /**
     * sent and worker are rebuilt for each test, so every test starts with no recorded messages.
     */
    private val worker = Worker(d6.c_2(d6.m_2 { sent.add(it as Map<*, *>); mapOf("handled" to (it["type"] == "keydown")) }))

    @Test
    fun shiftedLetterReachesTheChannelAndTheAnswerReachesTheCallback() {
        val down = b4.h0_2()
        val up = b4.h0_2()
        worker.c(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0, KeyEvent.META_SHIFT_ON), down)
        worker.c(KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A, 0, KeyEvent.META_SHIFT_ON), up)
        assertEquals(listOf("keydown", "keyup"), sent.map { it["type"] })
        // Shift+A is expected to send the shifted "A" and its code point, plus the code point of
        // the unshifted 'a'.
        assertEquals(listOf("A", 'A'.code, 'a'.code), sent[0].let { listOf(it["character"], it["codePoint"], it["plainCodePoint"]) })
        assertEquals(true, down.b)
        // The keyup message is answered with handled false, and that false reaches the up
        // callback.
        assertEquals(false, up.b)
    }

    @Test
    fun otherActionsAreAnsweredFalseWithoutSending() {
        val callback = b4.h0_2()
        // ACTION_MULTIPLE with a repeat of 2 is expected to be answered false without any message.
        worker.c(KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 2), callback)
        assertTrue(sent.isEmpty())
        assertEquals(false, callback.b)
    }
}

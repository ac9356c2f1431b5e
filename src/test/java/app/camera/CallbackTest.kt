/*
 * Exercises Worker's callback plumbing under Robolectric by building it from plain holder objects,
 * driving one entry point and then reading the holders' public fields. The assertions cover
 * capture session states fanned out to a list of StateCallbacks, typeface results run through an
 * Executor into an l0.f, a reset that clears an h0_2 key callback and stores a string, and get
 * building a new object from a context holder and a stored value. Because the holders record every
 * call, the expected lists show order as well as content.
 */
package app.camera

import android.graphics.Typeface
import android.hardware.camera2.CameraCaptureSession
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CallbackTest {
    @Test
    fun sessionStateReachesEveryCallbackInOrder() {
        val worker = Worker(19)
        val calls = ArrayList<String>()
        // Each loop pass replaces the holder's list a with a copy that has one more callback,
        // because + on a List builds a new list and leaves the old one unchanged.
        val holder = worker.second as k7.d_2
        for (name in listOf("first", "second")) {
            holder.a = (holder.a as List<*>) + object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    // Records whether the session handed in is the very object in worker.first, so
                    // "true" in the expected strings shows that holder is forwarded.
                    calls.add("$name configured ${session === worker.first}")
                }

                override fun onConfigureFailed(session: CameraCaptureSession) {
                    calls.add("$name failed")
                }

                override fun onClosed(session: CameraCaptureSession) {
                    calls.add("$name closed")
                }
            }
        }
        // The expected list has each event reach both callbacks, in the order they were added,
        // before the next event starts.
        worker.notifyConfigured("")
        worker.notifyConfigureFailed("")
        worker.notifyClosed("")
        assertEquals(
            listOf("first configured true", "second configured true", "first failed", "second failed", "first closed", "second closed"),
            calls,
        )
    }

    @Test
    fun typefaceResultsAreDeliveredThroughTheExecutor() {
        val callback = l0.f()
        // This Executor runs each task on the calling thread, so the results can be asserted right
        // after dispatchTypeface returns, with no waiting.
        val worker = Worker(0, callback, Executor { it.run() })
        worker.dispatchTypeface(t1.e_2(Typeface.DEFAULT, 0))
        assertSame(Typeface.DEFAULT, callback.a)
        // A null typeface with code 3 is expected to set only the failure code b; a still holds
        // the typeface from the first dispatch.
        worker.dispatchTypeface(t1.e_2(null, 3))
        assertEquals(3, callback.b)
        assertSame(Typeface.DEFAULT, callback.a)
    }

    @Test
    fun resetClearsTheKeyCallbackAndPassesTheValueOn() {
        val key = b4.h0_2().apply { c(true) }
        val value = l0.f()
        // key starts answered with true. Afterwards a false and b null show that it was cleared,
        // and value holds the passed string.
        Worker(0, key, value).reset("s")
        assertEquals(listOf(false, null, "s"), listOf(key.a, key.b, value.get()))
    }

    @Test
    fun getMakesAFreshObjectFromTheContextAndTheCurrentValue() {
        val context = RuntimeEnvironment.getApplication()
        val db = android.database.sqlite.SQLiteDatabase.create(null)
        val value = l0.f(a0.r2_2(s3.g_2(db, s3.a_2(1)), ArrayList(), m3.b_2("cct"), 29))
        db.close()
        val worker = Worker(0, e5.a_2(context), value)
        // made.a is expected to be the context itself, and made.b the object held in value.a.
        val made = worker.get() as n3.e_2
        assertSame(context, made.a)
        assertSame(value.a, made.b)
        // Two calls must give distinct objects, so get is expected to build a new one each time
        // rather than return a cached one.
        assertNotSame(made, worker.get())
    }
}

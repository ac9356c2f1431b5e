/*
 * Checks how a Worker built around a surface processor node forwards surface outputs and logs
 * downstream failures. q0.e_2 and r0.d_2 nodes collect forwarded outputs in their d lists, and
 * Robolectric's ShadowLog supplies the log records.
 */
package app.camera

import android.util.Log
import java.util.concurrent.CancellationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SurfaceOutputTest {
    @Test
    fun outputIsForwardedUntilTheNodeIsReleased() {
        val node = q0.e_2()
        val dualNode = r0.d_2()
        val worker = Worker(a0.a0_2(node), q0.n_2(1), 21)
        val forwarded = q0.o_2()
        worker.a(forwarded)
        // The dual node's Worker is used once, only to show that it forwards in the same way.
        Worker(a1.n_2(dualNode), q0.n_2(1), 0).a(forwarded)
        assertEquals(listOf(forwarded), node.d)
        assertEquals(listOf(forwarded), dualNode.d)
        assertFalse(forwarded.a)

        // Once the node's flag e is set, a later output is expected to have a turn true and to
        // stay out of d, which keeps only the first output.
        node.e.set(true)
        val late = q0.o_2()
        worker.a(late)
        assertTrue(late.a)
        assertEquals(listOf(forwarded), node.d)
    }

    @Test
    fun downstreamFailuresAreLogged() {
        // The CancellationException is expected to give a debug record without a throwable. The
        // other failure gives a record carrying that throwable, and the q0.n_2 argument decides
        // which target the message names.
        Worker(null, q0.n_2(2), 21).r(CancellationException())
        val failure = IllegalStateException()
        Worker(null, q0.n_2(4), 0).r(failure)
        // Filtering on the tag suffix keeps both node tags and drops unrelated log records.
        val logs = ShadowLog.getLogs().filter { it.tag.endsWith("SurfaceProcessorNode") }
        assertEquals(listOf("SurfaceProcessorNode", "DualSurfaceProcessorNode"), logs.map { it.tag })
        assertEquals(Log.DEBUG, logs[0].type)
        assertEquals("Downstream VideoCapture failed to provide Surface.", logs[0].msg)
        assertEquals("Downstream node failed to provide Surface. Target: IMAGE_CAPTURE", logs[1].msg)
        assertEquals(failure, logs[1].throwable)
    }
}

/*
 * Checks that a Worker built on the Robolectric application context resolves the backend name
 * "cct" to a CctBackendFactory instance and gives null for any other name.
 */
package app.camera

import com.google.android.datatransport.cct.CctBackendFactory
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BackendTest {
    @Test
    fun findsTheBackendThatTheManifestNames() {
        val worker = Worker(RuntimeEnvironment.getApplication(), 0)
        assertTrue(worker.getBackendFactory("cct") is CctBackendFactory)
        assertNull(worker.getBackendFactory("other"))
    }
}

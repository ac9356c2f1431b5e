/*
 * Fills an in-memory SQLite database with two transport contexts, three events and metadata rows,
 * then reads it back through a Worker given the store guard and a transport context. The expected
 * events are those whose context has the matching backend_name, limited by the store's limit, each
 * carrying its metadata map.
 */
package app.camera

import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventStoreTest {
    /**
     * Each call opens a fresh in-memory database that use closes when the block ends; limit goes
     * into s3.a_2 and backend into m3.b_2.
     */
    private fun load(limit: Int, backend: String): List<s3.b_2> = SQLiteDatabase.create(null).use { db ->
        val store = s3.g_2(db, s3.a_2(limit))
        db.execSQL("INSERT INTO transport_contexts (_id, backend_name) VALUES (?, ?), (?, ?)", arrayOf(1, "cct", 2, "other"))
        val insertEvent = "INSERT INTO events (_id, context_id, transport_name, timestamp_ms, uptime_ms, payload, code, inline) VALUES (?, ?, ?, ?, ?, ?, ?, 1)"
        db.execSQL(insertEvent, arrayOf(3, 1, "first", 10, 20, byteArrayOf(1), 5))
        // Event 7 belongs to context 2 ("other") and has a null code, so it is the row the context
        // filter must drop.
        db.execSQL(insertEvent, arrayOf(7, 2, "elsewhere", 11, 21, byteArrayOf(2), null))
        db.execSQL(insertEvent, arrayOf(9, 1, "second", 12, 22, byteArrayOf(3), null))
        // Only event 9 has metadata, so event 3 is expected to come back with an empty map.
        db.execSQL("INSERT INTO event_metadata (event_id, name, value) VALUES (?, ?, ?), (?, ?, ?)", arrayOf(9, "k1", "v1", 9, "k2", "v2"))
        (Worker(0, g.q0_2(store), m3.b_2(backend)).l() as Iterable<*>).map { it as s3.b_2 }
    }

    @Test
    fun loadsTheContextsEventsWithTheirMetadata() {
        val events = load(10, "cct")
        // Ids 3 and 9, in that order, leave out event 7 of the other context.
        assertEquals(listOf(3L, 9L), events.map { it.a })
        assertEquals(listOf("first", "second"), events.map { it.c.a })
        assertEquals(5, events[0].c.g)
        assertEquals(emptyMap<String, String>(), events[0].c.i)
        assertEquals(mapOf("k1" to "v1", "k2" to "v2"), events[1].c.i)
    }

    @Test
    fun loadsAtMostTheStoresLimit() {
        // With limit 1, only event 3, the first matching one, comes back.
        assertEquals(listOf(3L), load(1, "cct").map { it.a })
    }

    @Test
    fun aContextWithNoRowHasNoEvents() {
        // No transport_contexts row has backend "missing", so the result is expected to be empty
        // rather than an exception.
        assertEquals(emptyList<s3.b_2>(), load(10, "missing"))
    }
}

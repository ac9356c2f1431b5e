// Stand-in for outside code: the transport runtime's SQLite event store, its events and their metadata.
package s3

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

interface e_2 {
    fun apply(input: Any?): Any
}

/** The store's settings: [b] is the most events loaded at once. */
class a_2(@JvmField val b: Int)

/** An event as stored: its row's values and its metadata. */
data class c_2(
    @JvmField val a: String,
    @JvmField val b: Long,
    @JvmField val d: Long,
    @JvmField val e: String?,
    @JvmField val f: ByteArray?,
    @JvmField val g: Int?,
    @JvmField val h: Boolean,
    @JvmField val i: Map<String, String> = emptyMap(),
) {
    fun c(): d_2 = d_2(this)
}

class d_2(private val event: c_2) {
    private val metadata = LinkedHashMap(event.i)

    fun b(name: String, value: String): d_2 {
        metadata[name] = value
        return this
    }

    fun d(): c_2 = event.copy(i = metadata)
}

/** A stored event: its row id, its transport context and the event. */
class b_2(@JvmField val a: Long, @JvmField val b: m3.b_2, @JvmField val c: c_2)

data class f(@JvmField val a: String, @JvmField val b: String)

class g_2(@JvmField val db: SQLiteDatabase, @JvmField val l: a_2) {
    init {
        db.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL UNIQUE)")
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, " +
                "transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, " +
                "payload_encoding TEXT, payload BLOB, code INTEGER, inline BOOLEAN NOT NULL DEFAULT 1)"
        )
        db.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)")
    }

    /** Runs [fn] on the database in one transaction and returns its result. */
    fun c(fn: e_2): Any {
        db.beginTransaction()
        try {
            val result = fn.apply(db)
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        /** The context's row id, or null when it has none. */
        @JvmStatic
        fun b(db: SQLiteDatabase, ctx: m3.b_2): Long? =
            db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ?", arrayOf(ctx.a))
                .use { if (it.moveToFirst()) it.getLong(0) else null }

        /** Applies [fn] to the cursor, then closes it. */
        @JvmStatic
        fun i(cursor: Cursor, fn: e_2): Any = cursor.use { fn.apply(it) }
    }
}

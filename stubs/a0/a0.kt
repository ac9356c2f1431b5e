// Stand-in for outside code: multi-purpose callbacks, a flow, the use case with its stream spec and dynamic range, and a node holder.
package a0

import android.database.Cursor
import android.util.Range
import android.util.Size
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Kind 29: reads each events row into [b] as an s3.b_2 of the context [c]. */
class r2_2(@JvmField val a: s3.g_2, @JvmField val b: ArrayList<s3.b_2>, @JvmField val c: m3.b_2, @JvmField val _kind: Int) :
    s3.e_2 {
    override fun apply(input: Any?): Any {
        val cursor = input as Cursor
        while (cursor.moveToNext()) {
            val event = s3.c_2(
                cursor.getString(1),
                cursor.getLong(2),
                cursor.getLong(3),
                cursor.getString(4),
                cursor.getBlob(5),
                if (cursor.isNull(6)) null else cursor.getInt(6),
                cursor.getInt(7) != 0,
            )
            b.add(s3.b_2(cursor.getLong(0), c, event))
        }
        return Unit
    }
}

/** Kind 13: closes the output it holds. */
class e1_2(@JvmField val a: Any?, @JvmField val _kind: Int) : Runnable {
    override fun run() {
        (a as q0.o_2).close()
    }
}

class a0_2(@JvmField val i: q0.e_2)

/** A flow whose body emits to the collector it is given. */
class w_2(private val body: suspend (FlowCollector<Any?>) -> Unit) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = body(collector)
}

/** A dynamic range: its encoding [a] and bit depth [b]. */
class l0_2(@JvmField val a: Int, @JvmField val b: Int) {
    companion object {
        @JvmField
        val e = l0_2(3, 10)
    }
}

/** A stream spec: resolution [a], frame rate [b], dynamic range [c], implementation options [f]. */
class z2_2(@JvmField val a: Size, @JvmField val b: Range<*>, @JvmField val c: l0_2?, @JvmField val f: Any? = null)

/** A use case with its config [i], and its stream spec [j] once attached. */
open class y2_2(@JvmField val i: g0.h3_2) {
    @JvmField
    var j: z2_2? = null

    fun d(): Size? = j?.a

    /** The use case's config over the factory's defaults. */
    fun q(cameraInfo: g0.g0_2, a: g0.h3_2, b: g0.k3_2): g0.h3_2 = g0.h3_2(b.b + a.a, a.q(), a.j())
}

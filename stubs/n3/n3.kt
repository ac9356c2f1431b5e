// Stand-in for outside code: an object made from a context and a stored value.
package n3

import android.content.Context

class e_2(@JvmField val a: Context, @JvmField val b: a0.r2_2)

// Stand-in for outside code: a typeface request's result: typeface [a], result code [b].
package t1

import android.graphics.Typeface

class e_2(@JvmField val a: Typeface?, @JvmField val b: Int)

// Stand-in for outside code: holds the application's context in [i].
package e5

import android.content.Context

class a_2(@JvmField val i: Context)

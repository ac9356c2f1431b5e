// Stand-in for outside code: the dual surface processor node's holder.
package a1

class n_2(@JvmField val i: r0.d_2)

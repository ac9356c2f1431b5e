// Stand-in for outside code: a use case that groups child use cases.
package u0

class f_2(@JvmField val i: HashSet<a0.y2_2>)

class e_2(config: g0.h3_2, @JvmField val s: f_2) : a0.y2_2(config)

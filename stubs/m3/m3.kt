// Stand-in for outside code: a transport context, found in the event store by its backend name.
package m3

class b_2(@JvmField val a: String)

// Stand-in for outside code: the guard that holds the event store.
package g

class q0_2(@JvmField val k: s3.g_2)

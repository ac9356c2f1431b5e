// Stand-in for the UI engine's key channel: the engine is a host program, so its messenger hands each
// message to a handler set by whoever made it and passes the handler's answer to the reply.
package d6

class m_2(@JvmField val handler: (Any?) -> Any?) {
    fun o(message: Any?, reply: l.z_2) {
        reply.a(handler(message))
    }
}

class c_2(@JvmField val a: m_2)

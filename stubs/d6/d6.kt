// Stand-in for the UI engine's key channel (a host program): its messenger hands each message to a handler and passes back the answer.
package d6

class m_2(@JvmField val handler: (Any?) -> Any?) {
    fun o(message: Any?, reply: l.z_2) {
        reply.a(handler(message))
    }
}

class c_2(@JvmField val a: m_2)

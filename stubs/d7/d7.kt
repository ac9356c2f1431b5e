// Stand-in for outside code: a mutable reference.
package d7

class m_2 {
    @JvmField
    var a: Any? = null
}

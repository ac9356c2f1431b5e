// Stand-in for outside code: the device's quirks (the device is a stand-in that lists none unless given).
package n0

/** The quirks [a]; [b] finds the one of a class. */
class b_2(@JvmField val a: MutableList<Any> = ArrayList()) {
    fun b(quirkClass: Class<*>): Any? = a.firstOrNull { quirkClass.isInstance(it) }
}

object a_2 {
    @JvmField
    val a = b_2()
}

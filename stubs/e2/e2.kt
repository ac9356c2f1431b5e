// Stand-in for outside code: delivers a typeface request's failure code to its callback.
package e2

class l_2(@JvmField val a: l0.f, @JvmField val b: Int) : Runnable {
    override fun run() {
        a.b = b
    }
}

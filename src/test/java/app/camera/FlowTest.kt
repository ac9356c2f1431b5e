/*
 * Checks a Worker acting as a flow operator over an upstream flow and an action, for
 * on-completion, on-start, catch, a running fold, take-while and transform. Every case collects
 * with runBlocking through one collector that appends to seen. Each assertion therefore reads the
 * whole emission order of its test, including values that the actions themselves emit.
 */
package app.camera

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowTest {
    /**
     * JUnit makes a new test instance for each test, so seen starts empty every time.
     */
    private val seen = ArrayList<Any?>()
    private val collector = FlowCollector<Any?> { seen.add(it) }

    private fun collect(flow: Flow<Any?>) = runBlocking { flow.collect(collector) }

    /**
     * Wraps fixed values in an identity transform, so a test gets a Worker flow that adds no logic
     * of its own.
     */
    private fun values(vararg values: Any?) = Worker(1, l.m0_2(*values), a2.u_2 { it })

    @Test
    fun onCompletionRunsAfterTheUpstream() {
        collect(Worker(10, a0.w_2 { it.emit(1) }, a2.r_2 { c, cause -> c.emit("done $cause") }))
        assertEquals(listOf(1, "done null"), seen)
    }

    @Test
    fun onCompletionGetsTheUpstreamsFailureThenRethrowsIt() {
        val failure = IllegalStateException("upstream")
        val causes = ArrayList<Throwable?>()
        // The upstream emits 1 and then throws. The action records the cause and emits 2, yet seen
        // is expected to hold only 1, and the same failure instance is rethrown.
        val worker = Worker(10, a0.w_2 { it.emit(1); throw failure }, a2.r_2 { c, cause -> causes.add(cause); c.emit(2) })
        assertSame(failure, assertThrows(IllegalStateException::class.java) { collect(worker) })
        assertEquals(listOf(1), seen)
        assertEquals(listOf<Throwable?>(failure), causes)
    }

    @Test
    fun onStartEmitsBeforeTheUpstream() {
        collect(Worker(11, a2.o_2 { it.emit(0) }, values(1, 2)))
        assertEquals(listOf(0, 1, 2), seen)
    }

    @Test
    fun catchHandsTheUpstreamsFailureToTheAction() {
        collect(Worker(12, values(1), l.n0_2 { c, cause -> c.emit(cause.message) }))
        // In the second case the inner on-completion Worker has a no-op action and still rethrows
        // "broken", which the catch turns into an emission after 2.
        collect(Worker(12, Worker(10, a0.w_2 { it.emit(2); error("broken") }, a2.r_2 { _, _ -> }), l.n0_2 { c, cause -> c.emit(cause.message) }))
        assertEquals(listOf(1, 2, "broken"), seen)
    }

    @Test
    fun runningFunctionKeepsItsState() {
        // The state starts null and is read as 0, so 1, 2 and 3 fold to 1, 3 and 6, with each
        // running total emitted.
        collect(Worker(values(1, 2, 3), c7.p_2 { state, value -> ((state as Int?) ?: 0) + value as Int }))
        assertEquals(listOf(1, 3, 6), seen)
    }

    @Test
    fun takeWhileEndsQuietlyAtTheFirstFailingValue() {
        // The final 1 would pass the predicate but is never emitted, because collection stops at
        // 3.
        collect(Worker(14, values(1, 2, 3, 1), a2.p_2 { (it as Int) < 3 }))
        assertEquals(listOf(1, 2), seen)
    }

    @Test
    fun takeWhileLetsAnotherCollectorsAbortUnwind() {
        val abort = p7.a_2(collector)
        val upstream = Worker(10, a0.w_2 { throw abort }, a2.r_2 { _, _ -> })
        // The throwable built from this collector is expected to pass through take-while as the
        // same instance, even though the predicate always holds.
        assertSame(abort, assertThrows(p7.a_2::class.java) { collect(Worker(14, upstream, a2.p_2 { true })) })
    }

    @Test
    fun transformEmitsEachValueTransformed() {
        collect(Worker(1, l.m0_2(1, 2), a2.u_2 { (it as Int) * 10 }))
        assertEquals(listOf(10, 20), seen)
    }
}

/*
 * intercepted() on a continuation captured inside runBlocking on Dispatchers.Default returns a
 * DispatchedContinuation bound to that dispatcher. A plain Continuation with EmptyCoroutineContext
 * has no interceptor and comes back as the same object.
 */
package cyrira

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class CoroutinesTest {
    @Test
    fun interceptedWrapsACoroutineContinuationAndLeavesAnyOther() {
        val wrapped = runBlocking(Dispatchers.Default) {
            suspendCoroutineUninterceptedOrReturn<Continuation<Unit>> { it.intercepted() }
        }
        assertEquals("DispatchedContinuation", wrapped.javaClass.simpleName)
        assertSame(Dispatchers.Default, wrapped.context[kotlin.coroutines.ContinuationInterceptor])

        val plain = Continuation<Unit>(EmptyCoroutineContext) {}
        assertSame(plain, plain.intercepted())
    }
}

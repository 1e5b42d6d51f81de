/*
 * Checks how the suspend API wrappers fail. A non-2xx reply reaches the caller as Retrofit's
 * HttpException with its status, and a 200 reply without a body raises IllegalStateException.
 */
package app.api

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import shopserver.HttpError

class ResponseErrorTest : ShopServerTest() {
    @Test
    fun failedResponseThrowsWithItsStatus() = runBlocking {
        // The handler replaces the normal route on this test's own server. Throwing HttpError
        // makes the server answer with that status.
        server.handle("GET", "webapi/member/info") { throw HttpError(503, "Maintenance") }
        val error = runCatching { GetMemberInfoSuspend() }.exceptionOrNull()
        assertEquals(503, (error as HttpException).code())
        assertEquals("HTTP 503 Service Unavailable", error.message)
    }

    @Test
    fun successfulResponseWithoutBodyThrows() = runBlocking {
        // Returning null sends a successful status with no body.
        server.handle("GET", "webapi/member/rewardpoint") { null }
        val error = runCatching { GetMemberRewardPointSuspend(1) }.exceptionOrNull()
        assertTrue(error is IllegalStateException)
        assertTrue(error!!.message!!.startsWith("Empty body: HTTP 200"))
    }
}

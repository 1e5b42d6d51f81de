/*
 * Checks coupon 501 through the O2O calls against the ShopServer. The coupon is read, refused
 * below its spend threshold, applied once above it, then refused again once it is used.
 */
package app.api

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class O2OApiClientTest : ShopServerTest() {
    @Test
    fun couponIsUsedOnceAboveItsThreshold() = runBlocking {
        assertEquals("NT$100 off NT$1,000", O2OApiClient.getShopCouponDetail(501).data[0].title)
        assertEquals("API0002", O2OApiClient.verifyShopCoupon(501, 900.0, 900.0).returnCode)

        // A spend of 1200 clears the threshold, so the price drops by 100 to 1100 and the coupon
        // is then marked used.
        val used = O2OApiClient.verifyShopCoupon(501, 1200.0, 1200.0)
        assertEquals("API0001", used.returnCode)
        assertEquals(1100.0, used.payPrice!!, 0.0)
        assertTrue(O2OApiClient.getShopCouponDetail(501).data[0].isUsed)
        assertEquals("API0002", O2OApiClient.verifyShopCoupon(501, 1200.0, 1200.0).returnCode)
    }
}

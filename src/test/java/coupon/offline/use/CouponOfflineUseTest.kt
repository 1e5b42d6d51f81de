/*
 * Runs CouponOfflineUseViewModel.getCouponData against a local ShopServer that is started before
 * each test and stopped after it, with ApiServices initialised from what server.start() returns.
 * couponData builds a CouponInfo from a coupon id, a type string and an optional member coupon id,
 * then blocks on the suspend call. Each test reads the mapped display data or the exception
 * thrown.
 */
package coupon.offline.use

import app.api.ApiServices
import com.torlanix.module.coupon.service.CouponVerifyException
import com.torlanix.module.coupon.service.GetCouponDetailException
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponOfflineDisplayData.Companion.CouponType
import com.torlanix.module.coupon.ui.use.offline.wrapper.VerificationType
import coupon.offline.use.CouponOfflineUseViewModel.CouponInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

@RunWith(RobolectricTestRunner::class)
class CouponOfflineUseTest {
    private val server = ShopServer()

    @Before
    fun startServer() = ApiServices.init(server.start())

    @After
    fun stopServer() = server.stop()

    /**
     * memberCouponId defaults to 1. Passing null changes which end date is used, as the end-date
     * tests show.
     */
    private fun couponData(couponId: Long, couponType: String = "ECoupon", memberCouponId: Long? = 1) = runBlocking {
        val info = CouponInfo(couponId, 1, couponType, memberCouponId)
        CouponOfflineUseViewModel(info, CouponOfflineUseRepo(), RuntimeEnvironment.getApplication()).getCouponData()
    }

    @Test
    fun eCouponGiftAndUnknownByDiscountType() {
        // The type, title, subtitle, threshold text and verification type all come from coupon
        // 601's data, which maps to ECoupon with a Barcode.
        val eCoupon = couponData(601)
        assertEquals(CouponType.ECoupon, eCoupon.couponType)
        assertEquals("$150 off", eCoupon.title)
        assertEquals("Spring tea fair coupon", eCoupon.subTitle)
        assertEquals("Spend $1,200 or more", eCoupon.thresholdText)
        assertEquals(VerificationType.Barcode, eCoupon.verificationType)

        val gift = couponData(602)
        assertEquals(CouponType.Gift, gift.couponType)
        assertEquals("Free tea cup", gift.title)
        // A gift with no subtitle gives an empty string, not null.
        assertEquals("", gift.subTitle)
        assertEquals("Buy 3 or more of selected products", gift.thresholdText)
        // An Absolute duration keeps the coupon's own end date.
        assertEquals(1798675200000, gift.endDate?.timeMillis)

        // With no member coupon id, 603 maps to Unknown and its threshold text is empty.
        val unknown = couponData(603, memberCouponId = null)
        assertEquals(CouponType.Unknown, unknown.couponType)
        assertEquals("", unknown.thresholdText)
    }

    @Test
    fun relativeDurationEndsAtTheMembersEndDate() {
        // The same coupon with member id 1 ends at a different time than without it, so the
        // member's end date takes over.
        assertEquals(1785456000000, couponData(601).endDate?.timeMillis)
    }

    @Test
    fun noStatusCallWithoutMemberStatus() {
        // The stand-in holds a Relative status with an earlier end date for this coupon.
        assertEquals(1798675200000, couponData(601, memberCouponId = null).endDate?.timeMillis)
    }

    @Test
    fun storeCouponComesFromItsCouponItem() {
        // Both "COUPON" and "Coupon" take the store coupon path: 502 and 599 fail there with
        // store-coupon reasons rather than as unknown types.
        val coupon = couponData(501, "COUPON")
        assertEquals(CouponType.Coupon, coupon.couponType)
        assertEquals("NT$100 off NT$1,000", coupon.title)
        assertEquals(VerificationType.Barcode, coupon.verificationType)

        // 502 is found, but its origin type is not recognised, giving COUPON_TYPE_UNKNOWN. 599
        // returns no detail, giving GetCouponDetailException with reason EMPTY.
        val unknownOrigin = assertThrows(CouponVerifyException::class.java) { couponData(502, "Coupon") }
        assertEquals(CouponVerifyException.Reason.COUPON_TYPE_UNKNOWN, unknownOrigin.reason)
        val missing = assertThrows(GetCouponDetailException::class.java) { couponData(599, "Coupon") }
        assertEquals(GetCouponDetailException.Reason.EMPTY, missing.reason)
    }
}

package app.api

import com.torlanix.data.model.px.QuickCheckoutRequestBody
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import shopserver.ShopServer

class MemberApiTest {
    private val server = ShopServer()

    @Before
    fun setUp() {
        ApiServices.init(server.start())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun memberCallsReadAndChangeTheServersData() = runBlocking {
        val info = GetMemberInfoSuspend()
        assertEquals("API0001", info.returnCode)
        assertEquals("M0007", info.crmMemberInfo.memberCode)
        assertEquals(120, GetMemberRewardPointSuspend(1).datum.memberRewardPoint)

        assertEquals("API0001", InsertOrUpdateCarrierCodeAction(7, "/XYZ9876").execute().returnCode)
        assertEquals("/XYZ9876", GetCarrierCodeSuspend(1).data!!.carrierCode)
        val refused = InsertOrUpdateCarrierCodeAction(7, "ABC").execute()
        assertEquals("API0002", refused.returnCode)
        assertEquals("/XYZ9876", GetCarrierCodeSuspend(1).data!!.carrierCode)

        val payment = QuickCheckoutPaymentUrlAction(QuickCheckoutRequestBody(1, 102, 3, 2)).execute().data!!
        assertEquals(2400.0, payment.totalPayment, 0.0)
    }
}

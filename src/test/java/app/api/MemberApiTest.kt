/*
 * Exercises member API actions and checks their replies: member info and reward points, the VIP
 * hash, carrier code updates, and the referee checks.
 */
package app.api

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.security.MessageDigest

class MemberApiTest : ShopServerTest() {
    @Test
    fun memberInfoAndPoints() = runBlocking {
        // The info call returns its reply directly, so returnCode and crmMemberInfo are read
        // without unwrapping a body.
        val info = GetMemberInfoSuspend()
        assertEquals("API0001", info.returnCode)
        assertEquals("M0007", info.crmMemberInfo.memberCode)
        assertEquals("0912345678", info.crmMemberInfo.memberCellPhone)
        assertEquals(120, GetMemberRewardPointSuspend(1).datum.memberRewardPoint)

        val hash = VipMemberHashInfoAction(7).execute().body()!!.data!!
        // The expected hash is the SHA-256 of the joined string in lowercase hex, two digits per
        // byte, so 64 characters in all.
        val expected = MessageDigest.getInstance("SHA-256").digest("7:M0007:Gold".toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals(expected, hash.hash)
        // Id 8 gets a refusal code instead of a hash.
        assertEquals("API0002", VipMemberHashInfoAction(8).execute().body()!!.returnCode)
    }

    @Test
    fun carrierCodeUpdateIsKeptAndValidated() = runBlocking {
        assertEquals("/ABC1234", GetCarrierCodeSuspend(1).data!!.carrierCode)
        // The update shows in the next read, so the server keeps state across calls within a test.
        assertEquals("API0001", InsertOrUpdateCarrierCodeAction(7, "/XYZ.987").execute().returnCode)
        assertEquals("/XYZ.987", GetCarrierCodeSuspend(1).data!!.carrierCode)

        // A malformed code and another member's id are refused and change nothing.
        assertEquals("API0002", InsertOrUpdateCarrierCodeAction(7, "XYZ9876").execute().returnCode)
        assertEquals("API0002", InsertOrUpdateCarrierCodeAction(8, "/QQQ1111").execute().returnCode)
        assertEquals("/XYZ.987", GetCarrierCodeSuspend(1).data!!.carrierCode)
    }

    @Test
    fun refereeProfileAndCheck() = runBlocking {
        assertEquals("Ben Chen", GetAppRefereeProfileSuspend(3).data!!.name)
        // Only the first call, with 1 and true, gives true; changing the flag or the first
        // argument gives false.
        assertTrue(GetIsHasRefereeSuspend(1, "BEN@example.com", true).data!!)
        assertFalse(GetIsHasRefereeSuspend(1, "ben@example.com", false).data!!)
        assertFalse(GetIsHasRefereeSuspend(2, "ben@example.com", true).data!!)
    }
}

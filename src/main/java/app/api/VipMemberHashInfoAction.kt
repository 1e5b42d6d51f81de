/*
 * Requests a member's VIP hash info by member id, returning the raw result.
 */
package app.api

class VipMemberHashInfoAction(private val memberId: Int) {

    suspend fun execute() = WebApiClient.webApiService.getVIPMemberHashInfo(memberId)

}

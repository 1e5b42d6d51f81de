/*
 * Saves a member's carrier code and returns the reply after bodyOrThrow, not the raw service
 * result.
 */
package app.api

import com.torlanix.retrofit.bodyOrThrow

class InsertOrUpdateCarrierCodeAction(
    private val memberId: Int,
    private val carrierCode: String,
) {
    suspend fun execute() = WebApiClient.webApiService.insertOrUpdateCarrierCode(memberId, carrierCode).bodyOrThrow()
}

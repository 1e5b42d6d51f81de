/*
 * Response wrappers for invite history, the promo code and its details; every field has a default,
 * so a missing data field reads as null and missing numbers read as 0.
 */
package com.torlanix.data.model.invitecode

import com.torlanix.data.model.PagedList

/**
 * History records arrive a page at a time, with totalCount for the whole list.
 */
data class InviteHistoryResponse(
    val returnCode: String = "",
    val message: String? = null,
    val data: PagedList<InviteRecord>? = null,
)

data class InviteRecord(
    val email: String = "",
    val status: String = "",
    val inviteDate: String = "",
)

data class InvitePromoCodeResponse(
    val returnCode: String = "",
    val message: String? = null,
    val data: InvitePromoCode? = null,
)

data class InvitePromoCode(
    val promotionId: Long = 0,
    val promoCode: String = "",
)

data class InvitePromoCodeDetailResponse(
    val returnCode: String = "",
    val message: String? = null,
    val data: InvitePromoCodeDetail? = null,
)

data class InvitePromoCodeDetail(
    val promoCode: String = "",
    val discount: Double = 0.0,
    val successCount: Int = 0,
    val totalDiscount: Double = 0.0,
)

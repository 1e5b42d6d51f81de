/*
 * Coupon details; the capitalised fields keep their own spelling, UsingEndDateTime goes through
 * TorlanixDate's adapter, and the numeric discounts are nullable Doubles.
 */
package com.torlanix.data.model.ecoupon

import com.torlanix.data.model.gson.TorlanixDate

data class ECouponDetail(
    val discountTypeDef: String? = null,
    val discountPercent: Double? = null,
    val discountPrice: Double? = null,
    val TicketDisplayText: String? = null,
    val HasECouponUsingMinPrice: Boolean = false,
    val ECouponUsingMinPrice: Double? = null,
    val isApplicableForSomeProducts: Boolean = false,
    val pieceThreshold: Int? = null,
    val UsingEndDateTime: TorlanixDate? = null,
    val ImgUrl: String? = null,
    val eCouponVerificationTypeDef: String? = null,
)

package com.torlanix.data.model.ecoupon

import com.torlanix.data.model.gson.TorlanixDate

/**
 * The member's own state of one coupon; a Relative UseDurationType gives the member an end date.
 */
data class ECouponMemberECouponStatusList(
    val UseDurationType: String? = null,
    val UsingEndDateTime: TorlanixDate? = null,
)

package com.torlanix.data.model.ecoupon

/**
 * The answer to collecting a coupon: its return code and the message to show.
 */
data class MemberCouponSetupReturnData(val returnCode: String? = null, val message: String? = null)

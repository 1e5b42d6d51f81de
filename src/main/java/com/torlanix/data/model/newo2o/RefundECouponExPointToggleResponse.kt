package com.torlanix.data.model.newo2o

/**
 * Whether refunding an e-coupon exchanged for points is turned on.
 */
data class RefundECouponExPointToggleResponse(
    val returnCode: String? = null,
    val message: String? = null,
    val data: Boolean? = null,
)

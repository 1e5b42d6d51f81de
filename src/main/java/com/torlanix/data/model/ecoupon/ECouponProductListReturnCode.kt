/*
 * Products are kept as List<Any>, so callers must cast each element.
 */
package com.torlanix.data.model.ecoupon

/**
 * The products an e-coupon applies to.
 */
data class ECouponProductListReturnCode(
    val returnCode: String? = null,
    val message: String? = null,
    val data: Data? = null,
) {
    data class Data(val productList: List<Any>? = null)
}

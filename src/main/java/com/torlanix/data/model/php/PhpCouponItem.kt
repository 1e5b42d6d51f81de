package com.torlanix.data.model.php

/**
 * One coupon of the shop's coupon service (snake_case fields as that service sends them).
 */
data class PhpCouponItem(
    val coupon: PhpCoupon,
)

data class PhpCoupon(
    val id: Long = 0,
    val title: String? = null,
    val description: String? = null,
    val serial_number_origin_type: String? = null,
    val end_time: Long? = null,
    val image_url: String? = null,
    val verification_type: String? = null,
)

/*
 * Plain data holders for coupon answers: a list answer wraps PhpCouponItem entries, each nesting a
 * PhpCoupon with its image and verification settings, and a use-status answer reports whether one
 * coupon is used.
 */
package com.torlanix.data.model.php

data class PhpCouponList(
    val returnCode: String = "",
    val message: String? = null,
    val data: List<PhpCouponItem> = emptyList(),
)

/**
 * CouponOfflineDisplayData.fromCouponItem reads the title, endDate and the nested coupon's
 * image_url and verification_type from this.
 */
data class PhpCouponItem(
    val couponId: Long = 0,
    val title: String = "",
    val discountPrice: Double = 0.0,
    val minPrice: Double = 0.0,
    val endDate: String = "",
    val isUsed: Boolean = false,
    val coupon: PhpCoupon = PhpCoupon(),
)

/** How the coupon's serial number is issued, and how a store checks it. */
data class PhpCoupon(
    val serial_number_origin_type: String? = null,
    val image_url: String? = null,
    val verification_type: String? = null,
)

data class PhpCouponUseStatus(
    val returnCode: String = "",
    val message: String? = null,
    val couponId: Long = 0,
    val isUsed: Boolean = false,
    /** The total price less the coupon's discount, when a total price was sent. */
    val payPrice: Double? = null,
)

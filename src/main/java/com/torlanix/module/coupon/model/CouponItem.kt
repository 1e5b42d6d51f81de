/*
 * A coupon as the product screen hands it on; campaignId and title may be absent.
 */
package com.torlanix.module.coupon.model

data class CouponItem(val promotionId: Int, val campaignId: Int? = null, val title: String? = null)

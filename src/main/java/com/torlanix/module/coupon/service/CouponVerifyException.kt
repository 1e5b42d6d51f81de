/*
 * An error from verifying a coupon; the reason's name is also its message.
 */
package com.torlanix.module.coupon.service

class CouponVerifyException(val reason: Reason) : Exception(reason.name) {
    enum class Reason {
        COUPON_TYPE_UNKNOWN,
    }
}

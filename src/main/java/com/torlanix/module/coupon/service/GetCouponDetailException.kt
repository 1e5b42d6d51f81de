/*
 * An error from fetching a coupon's detail; the reason's name is also its message.
 */
package com.torlanix.module.coupon.service

class GetCouponDetailException(val reason: Reason) : Exception(reason.name) {
    enum class Reason {
        EMPTY,
    }
}

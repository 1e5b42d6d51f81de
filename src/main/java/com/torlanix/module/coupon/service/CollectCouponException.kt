/*
 * An error from collecting a coupon, carrying its type beside the message.
 */
package com.torlanix.module.coupon.service

class CollectCouponException(val errorType: ErrorType, message: String?) : Exception(message) {
    enum class ErrorType {
        UNKNOWN,
    }
}

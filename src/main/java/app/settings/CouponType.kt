/*
 * Coupon kinds, each keyed by a string.
 */
package app.settings

enum class CouponType(val value: String) {
    All("All"),
    ECOUPON("ECoupon"),
    GIFT_COUPON("GiftECoupon"),
    SHIPPING_COUPON("FreeShippingECoupon");

    companion object {
        /**
         * Matching ignores case. Unmatched or null input returns null, not a default constant.
         */
        @JvmStatic
        fun from(value: String?): CouponType? {
            return values().find { it.value.equals(value, true) }
        }
    }
}

package app.settings

enum class CouponType(val value: String) {
    All("All"),
    ECOUPON("ECoupon"),
    GIFT_COUPON("GiftECoupon"),
    SHIPPING_COUPON("FreeShippingECoupon");

    companion object {
        @JvmStatic
        fun from(it: String?): CouponType? {
            return values().find { _it -> _it.value.equals(it, true) }
        }
    }
}

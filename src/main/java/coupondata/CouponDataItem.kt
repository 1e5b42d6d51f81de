package coupondata

/**
 * A row of a coupon product list that is not a coupon, such as its footer.
 */
data class CouponDataItem(val title: String?)

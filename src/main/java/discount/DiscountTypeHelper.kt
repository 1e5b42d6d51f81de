/*
 * Matches a discount type text against the known values, ignoring case; null matches none of them.
 */
package discount

/**
 * The discountTypeDef values of an e-coupon.
 */
object DiscountTypeHelper {
    const val PRICE_DISCOUNT = "PriceDiscount"
    const val PERCENT_DISCOUNT = "PercentDiscount"
    const val GIFT = "Gift"
    const val PIECE_GIFT = "PieceGift"

    fun isPriceDiscount(typeDef: String?) = PRICE_DISCOUNT.equals(typeDef, true)

    fun isPercentDiscount(typeDef: String?) = PERCENT_DISCOUNT.equals(typeDef, true)

    /**
     * A piece gift also counts as a gift, so this is true for both Gift and PieceGift.
     */
    fun isGift(typeDef: String?) = GIFT.equals(typeDef, true) || isPieceDiscount(typeDef)

    fun isPieceDiscount(typeDef: String?) = PIECE_GIFT.equals(typeDef, true)
}

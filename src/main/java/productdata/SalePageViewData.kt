/*
 * An immutable snapshot of one sale page in which every field has a default, so a page built with
 * no arguments is empty but not null: zero prices and counts, empty lists and an unset selling
 * start date. The nested types hold image urls, an optional time, the main item's shipping
 * settings, carton quantities and the review preview. Major's PickupPeriodDays is the only default
 * of -1 rather than 0 or null. The booking fields have the shape BookingDateInfo takes: a count of
 * early days, then an optional start and end.
 */
package productdata

import com.torlanix.data.model.salepage.RegularOrderProvider
import com.torlanix.data.model.salepagev2info.PointsPayPairs
import java.math.BigDecimal

/** What the product page's first card shows of one sale page. Times are milliseconds. */
data class SalePageViewData(
    val salePageId: Int = 0,
    val title: String? = null,
    val mainImageList: List<ImageInfo> = emptyList(),
    val videoUrl: String? = null,
    val youtubeUrl: String? = null,
    val tags: List<String>? = null,
    val hasSku: Boolean = false,
    val price: BigDecimal = BigDecimal.ZERO,
    val suggestPrice: BigDecimal = BigDecimal.ZERO,
    val minPrice: BigDecimal = BigDecimal.ZERO,
    val maxPrice: BigDecimal = BigDecimal.ZERO,
    val minSuggestPrice: BigDecimal = BigDecimal.ZERO,
    val maxSuggestPrice: BigDecimal = BigDecimal.ZERO,
    val pointsPayPairsList: List<PointsPayPairs> = emptyList(),
    val isPointsPay: Boolean = false,
    val statusDef: String? = null,
    val sellingStartDate: DateTime = DateTime(),
    val isFavoriteHidden: Boolean = false,
    val isExcludeECoupon: Boolean = false,
    val isExcludePromotion: Boolean = false,
    val purchaseLimitExtraThreshold: BigDecimal? = null,
    val isOpenDisplayStock: Boolean = false,
    val isSoldAmountDisplay: Boolean = false,
    val stockQty: Int = 0,
    val soldAmount: Int = 0,
    val shippingInfoMode: Int = 0,
    val isShowBookingDate: Boolean = false,
    val bookingEarlyDays: Int = 0,
    val bookingStartDate: Long? = null,
    val bookingEndDate: Long? = null,
    val majorList: List<Major> = emptyList(),
    val skuPropertySets: List<SkuPropertySet> = emptyList(),
    val regularOrderProvider: RegularOrderProvider? = null,
    val buyerListUrl: String? = null,
    val salePageReviewPreview: ReviewPreview = ReviewPreview(),
) {
    // One image url, which may be null; mainImageList defaults to no images.
    data class ImageInfo(val PicUrl: String?)

    /** A time that may be unset; timeLong gives 0 then. */
    data class DateTime(val time: Long? = null) {
        /**
         * An unset time reads as 0, the same as the epoch, so compare time with null when the two
         * must be told apart.
         */
        val timeLong: Long
            get() = time ?: 0L
    }

    /** The page's main item: its product and shipping type and their settings. */
    data class Major(
        val ProductTypeDef: String? = null,
        val VirtualProductDisplayTypeDef: String? = null,
        val ShippingTypeDef: Int? = null,
        val ShippingDate: Long? = null,
        val ShippingEndDate: Long? = null,
        val ShippingWaitingDays: Int? = null,
        val OrderFrequencySelectionDesc: String? = null,
        val PickupPeriodDays: Int = -1,
    )

    // The carton quantity of one sku property set, 0 when not given.
    data class SkuPropertySet(val CartonQty: Int = 0)

    // The review summary defaults to not displayed, with no reviews and a 0.0 rating.
    data class ReviewPreview(
        val isDisplay: Boolean = false,
        val reviewCount: Int = 0,
        val rating: Double = 0.0,
    )
}

/*
 * Binds one sale-page record to a product card in a list and shows or hides each part of the card:
 * image pager, video button, title, tags, price, on-sale date, favorite box, coupon and points-pay
 * notes, sold and stock counts, shipping-type text, buyer list, review header and virtual-product
 * directions. bindData does all the work in one pass, top to bottom, and calls the small helpers
 * below for booking-date text, indicator fading, shipping labels and constraint changes. The image
 * adapter and the fade animator are kept in fields so they survive rebinding. Several blocks move
 * a view by rewriting its top constraint, so which anchor a view ends up on depends on the flags
 * of the record being bound.
 */
package app.product.viewholder

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.AppResources
import app.R
import base.BaseViewHolder
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.data.model.salepage.RegularOrderProvider
import com.torlanix.data.model.salepagev2info.PointsPayPairs
import com.torlanix.data.model.salepagev2info.ProductTypeDef
import com.torlanix.memberzone.v2.virtualproduct.VirtualProductDisplayType
import com.torlanix.product.deliverypayment.AlignedTypefaceSpan
import com.torlanix.product.firstscreen.SalePageImagePagerAdapter
import com.torlanix.product.firstscreen.model.DateRangeType
import config.ClickConfig
import currencyutil.CurrencyUtils
import databinding.CustomVirtualProductDirectionViewBinding
import databinding.ProductPagerBinding
import date.DateWrapper
import listener.ViewClickListener
import price.PointsFormatter
import priceformat.PriceFormatHelper
import price.PriceFormatter
import productdata.BookingDateInfo
import productdata.SalePageViewData
import regularorder.RegularOrderInfoListener
import review.ReviewTextHelper
import status.SalePageStatus
import textutil.HtmlTextUtils
import textutil.TextFormatUtils
import util.DimensionUtils
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * A RecyclerView-style holder over the product pager layout. Listener fields set by the owner are
 * read during bindData, so they should be assigned before the first bind.
 */
class VirtualProductViewHolder(
    itemView: View,
) : BaseViewHolder(itemView) {

    /**
     * View binding for the item layout; every view this holder touches is reached through it.
     */
    val binding: ProductPagerBinding = ProductPagerBinding.bind(itemView)

    /**
     * Created by the first bindData and reused afterwards, so its image list is filled only on
     * that first bind.
     */
    var imageAdapter: SalePageImagePagerAdapter? = null
    /**
     * The current fade-out animation of the page indicator, kept so the next fadeOutIndicator call
     * can cancel it before starting another.
     */
    var fadeAnimator: Animator? = null

    /**
     * Passed to the adapter constructor only when the adapter is first built, so it must be set
     * before the first bindData to take effect.
     */
    var imageClickListener: SalePageImagePagerAdapter.ImageClickListener? = null
    /**
     * Target for review and regular-order actions; bindData hands this holder to
     * ReviewCountClickListener and RegularOrderInfoListener.
     */
    var listener: ActionListener? = null
    /**
     * Read on every bind and, when not null, attached to the favorite box; a null value leaves the
     * box's listener untouched.
     */
    var externalClickListener: FavoriteButton.OnExternalClickListener? = null
    var pageListener: SalePageImagePagerAdapter.ImagePageListener? = null

    init {
        // Gives the card a small elevation when the holder is created.
        ViewCompat.setElevation(itemView, 1f)
    }

    /**
     * 根據給定的資料位置，來設定產品展示的卡片相關 View 跟資料.
     */
    @SuppressLint("SetTextI18n")
    override fun bindData(data: Any?, position: Int) {
        // A null record ends the bind with no view changes; a non-null record of another type
        // makes the cast throw ClassCastException.
        val m = data as SalePageViewData? ?: return

        val images = m.mainImageList

        // The pager keeps its position across binds, so the position is clamped to the new list:
        // currentItem 5 with 3 images gives i = 2 and the indicator reads "3/…". With an empty
        // list lastIndex is -1, so the indicator starts with "0/".
        var i = binding.viewholderProductPagerPager.currentItem
        if (i >= images.size) {
            i = images.lastIndex
        }

        var imageAdapter = imageAdapter
        // Builds, fills and attaches the adapter and the page-change listener only once; later
        // binds skip this block and keep the existing adapter.
        if (imageAdapter == null) {
            imageAdapter = SalePageImagePagerAdapter(imageClickListener)
            this.imageAdapter = imageAdapter
            imageAdapter.imageList.clear()
            imageAdapter.imageList.addAll(images)
            imageAdapter.notifyDataSetChanged()
            val pager = this.binding.viewholderProductPagerPager
            pager.adapter = imageAdapter
            pager.addOnPageChangeListener(PageChangeListener(this, pager))
        }

        // The total comes from the pager's adapter count, not from the list just read.
        binding.viewholderProductPagerIndicator.text =
            "${i + 1}/${binding.viewholderProductPagerPager.adapter?.count}"
        // Each bind shows the indicator text and restarts its fade.
        fadeOutIndicator()

        val linkButton = this.binding.viewholderProductPagerYoutubeButton
        // videoUrl wins over youtubeUrl; only when both are null or blank is the button hidden.
        val url = m.videoUrl ?: m.youtubeUrl
        if (url.isNullOrBlank()) {
            linkButton.visibility = View.GONE
        } else {
            // When clicks are disabled the button is still shown, but no listener is attached on
            // this bind.
            if (!ClickConfig.isClickDisabled()) {
                linkButton.setOnClickListener(ViewClickListener(this, m))
            }

            linkButton.visibility = View.VISIBLE
        }

        binding.viewholderProductPagerTitleTextview.text = HtmlTextUtils.toSpanned(m.title, null, 1)
        val tagList = binding.viewholderProductPagerTagLinearlayout
        val tags = m.tags
        // An empty or null tag list hides the whole tag row instead of showing an empty one.
        if (tags.isNullOrEmpty()) {
            tagList.visibility = View.GONE
        } else {
            tagList.setTags(tags)
            tagList.visibility = View.VISIBLE
        }

        //<editor-fold desc="price">
        val productPriceView = binding.viewholderProductPagerPriceLayout
        // Products with SKUs show a min/max range, including suggested prices; otherwise one price
        // and its suggested price are shown. Points-pay pairs go to both forms.
        if (m.hasSku) {
            productPriceView.setPriceRange(m.minPrice, m.maxPrice,
                m.minSuggestPrice, m.maxSuggestPrice, m.pointsPayPairsList)
        } else {
            productPriceView.singlePriceView.setPrice(m.price, m.suggestPrice, m.pointsPayPairsList)
        }

        //</editor-fold>

        //<editor-fold desc="on sale date">
        if (SalePageStatus.NoStart.name == m.statusDef && m.sellingStartDate.time != null) {
            val startDate = m.sellingStartDate.timeLong
            val onSale = binding.viewholderProductPagerOnsaleTextview
            val format = itemView.context.getString(R.string.product_onsale_title)
            val dateWrapper = DateWrapper(startDate)
            dateWrapper.applyDefaultFormat()
            // The date wrapper, after applyDefaultFormat, is passed as the argument to the
            // localized title format.
            onSale.text = String.format(format, dateWrapper)
            binding.viewholderProductPagerOnsaleContainer.visibility = View.VISIBLE
            binding.viewholderProductPagerOnsaleTextview.visibility = View.VISIBLE
        } else {
            binding.viewholderProductPagerOnsaleContainer.visibility = View.GONE
        }
        //</editor-fold>

        //<editor-fold desc="FavoritePopBox">
        val favoritePopBox = binding.viewholderProductPagerFavoritePopBox
        // When the favorite box is not hidden it is filled with the title (empty if null), the
        // price as a double, the first image URL (empty if there are no images) and the sale page
        // id.
        if (m.isFavoriteHidden) {
            favoritePopBox.visibility = View.GONE
        } else {
            val fromView = itemView.context.getString(R.string.ga_data_category_favorite_product_page)

            favoritePopBox.setFrom(fromView)
            favoritePopBox
                .setViewType(itemView.context.getString(R.string.fa_sale_page))

            favoritePopBox.setProductInfo(
                m.title ?: "",
                m.price.toDouble(),
                null,
                m.mainImageList.firstOrNull()?.PicUrl ?: "")

            favoritePopBox.setSalePageId(m.salePageId, false)

            val externalClickListener = externalClickListener
            if (null != externalClickListener) {
                favoritePopBox
                    .setOnExternalClickListener(externalClickListener)
            }
        }
        //</editor-fold>

        //<editor-fold desc="singleInfoLayout">
        val isExcludeECoupon: Boolean = m.isExcludeECoupon
        // A null threshold keeps the extra-threshold note hidden even when e-coupons are excluded.
        val purchaseLimitExtraThreshold: BigDecimal? = m.purchaseLimitExtraThreshold
        val isExcludePromotion: Boolean = m.isExcludePromotion
        val isExcludeECouponPointPayProduct: Boolean = m.isPointsPay
        val pointsPayPairs: List<PointsPayPairs> = m.pointsPayPairsList

        // The note needs both e-coupon exclusion and a threshold.
        if (isExcludeECoupon && purchaseLimitExtraThreshold != null) {
            val extraPurchaseThresholdLayoutText =
                itemView.context.getString(R.string.product_annotation_purchase_extra_threshold)

            // checkNotNull throws IllegalStateException with this message if
            // PriceFormatHelper.instance is null, so the helper must be initialized before a
            // record that reaches this branch is bound.
            val priceFormatter = PriceFormatter(CurrencyUtils.toCurrency(
                checkNotNull(PriceFormatHelper.instance) {
                    "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
                }.currencyConfig.currency))
            val currencyConfig = checkNotNull(PriceFormatHelper.instance) {
                "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
            }.currencyConfig
            // The rate is asked for from the configured currency to itself, and the threshold is
            // multiplied by it before formatting: a threshold of 100 at a rate of 0.5 is formatted
            // as 50.
            val exchangeRate = CurrencyUtils.getExchangeRate(currencyConfig, currencyConfig.currency)

            // The formatter's DecimalFormat is cloned, so formatting runs on a copy of it.
            val formattedText = String.format(extraPurchaseThresholdLayoutText,
                (priceFormatter.decimalFormat.clone() as DecimalFormat)
                    .format(purchaseLimitExtraThreshold.multiply(exchangeRate)))

            binding.viewholderProductPagerPurchaseExtraThresholdLayout.visibility = View.VISIBLE
            binding.viewholderProductPagerPurchaseExtraThresholdTextview.text = formattedText
        } else {
            binding.viewholderProductPagerPurchaseExtraThresholdLayout.visibility = View.GONE
        }

        //<editor-fold desc="exclude_eCoupon">
        if (isExcludePromotion || isExcludeECoupon) {
            if (isExcludeECouponPointPayProduct) {
                binding.viewholderProductPagerExcludeEcouponLayout.visibility = View.VISIBLE
                binding.viewholderProductPagerExcludeEcouponDetailLayout.visibility = View.VISIBLE
                binding.viewholderProductPagerExcludeEcouponDetailTextview.setText(R.string.product_plus_exclude_promotion_when_is_point_pay_product)
            } else {
                binding.viewholderProductPagerExcludeEcouponLayout.visibility = View.VISIBLE
                binding.viewholderProductPagerExcludeEcouponDetailLayout.visibility = View.GONE
            }
            // With e-coupon exclusion the main layout hangs 2dp under the extra-threshold layout;
            // with only promotion exclusion it hangs 10dp under the shipping-type barrier.
            if (isExcludeECoupon) {
                connectConstraint(binding.viewholderProductPagerExcludeEcouponLayout.id, ConstraintSet.TOP, binding.viewholderProductPagerPurchaseExtraThresholdLayout.id, ConstraintSet.BOTTOM, DimensionUtils.dpToPx(2f, AppResources.get().displayMetrics))
            } else {
                connectConstraint(binding.viewholderProductPagerExcludeEcouponLayout.id, ConstraintSet.TOP, binding.shippingTypeBarrier.id, ConstraintSet.BOTTOM, DimensionUtils.dpToPx(10f, AppResources.get().displayMetrics))
            }
        } else {
            if (isExcludeECouponPointPayProduct) {
                binding.viewholderProductPagerExcludeEcouponLayout.visibility = View.GONE
                binding.viewholderProductPagerExcludeEcouponDetailLayout.visibility = View.VISIBLE
                binding.viewholderProductPagerExcludeEcouponDetailTextview.setText(R.string.product_plus_exclude_promotion_and_ecoupon_when_is_point_pay_product)
                // In this case the main layout is gone, so the detail layout is anchored 10dp
                // under the barrier itself.
                connectConstraint(binding.viewholderProductPagerExcludeEcouponDetailLayout.id, ConstraintSet.TOP, binding.shippingTypeBarrier.id,
                    ConstraintSet.BOTTOM,
                    DimensionUtils.dpToPx(10f, AppResources.get().displayMetrics))
            } else {
                binding.viewholderProductPagerExcludeEcouponLayout.visibility = View.GONE
                binding.viewholderProductPagerExcludeEcouponDetailLayout.visibility = View.GONE
            }
        }

        // For points-pay products each pair is formatted with the localized "points" unit and its
        // own rate, and the resulting strings are shown as tags with the given colors and a 12f
        // size.
        if (isExcludeECouponPointPayProduct) {
            binding.viewholderProductPointsPayTitle.visibility = View.VISIBLE
            binding.viewholderProductPointsPayType.visibility = View.VISIBLE
            val pointsPayList = ArrayList<String>()
            // Each PointsPayPairs entry is destructured into its point value and rate.
            for ((point, exchangeRate) in pointsPayPairs) {
                pointsPayList.add(PointsFormatter.format(point,
                    itemView.context.getString(R.string.points),
                    exchangeRate))
            }
            binding.viewholderProductPointsPayType.setPointsPayTags(pointsPayList,
                itemView.context.getColor(R.color.cms_color_black_20),
                12f,
                itemView.context.getColor(R.color.cms_color_black_94),
                itemView.context.getColor(R.color.cms_color_black_94))
        } else {
            binding.viewholderProductPointsPayTitle.visibility = View.GONE
            binding.viewholderProductPointsPayType.visibility = View.GONE
        }

        //</editor-fold>

        // 已售 & 庫存顯示
        val isOpenDisplayStock = m.isOpenDisplayStock

        val isSoldAmountDisplay = m.isSoldAmountDisplay

        val hasSku = m.hasSku

        val stockQty = m.stockQty

        val soldAmount = m.soldAmount

        val salePageStatus = m.statusDef

        val productSoldAmount = binding.viewholderProductSoldAmountTextview

        // The sold count is shown whenever the flag is set, even when the count is zero.
        if (isSoldAmountDisplay) {
            productSoldAmount.visibility = View.VISIBLE
            productSoldAmount.text = String.format(
                itemView.context.getString(R.string.product_already_sold),
                soldAmount.toString())
        } else {
            productSoldAmount.visibility = View.GONE
        }

        // Stock is shown only when stock display is on, the product has no SKUs, the quantity is
        // above zero and the status is not NoStart. A quantity of 0, or any SKU product, hides it.
        if (isOpenDisplayStock && !hasSku && stockQty > 0 && SalePageStatus.NoStart.name != salePageStatus) {
            val productStock = binding.viewholderProductStockTextview
            productStock.text = String.format(
                itemView.context.getString(R.string.product_stock_qty),
                stockQty.toString())
            binding.viewholderProductStockTextview.visibility = View.VISIBLE

            // The stock line sits 2dp under the sold count when that is shown; otherwise it sits
            // 12dp under the points-pay tag row.
            if (isSoldAmountDisplay) {
                connectConstraint(binding.viewholderProductStockTextview.id,
                    ConstraintSet.TOP, binding.viewholderProductSoldAmountTextview.id, ConstraintSet.BOTTOM,
                    DimensionUtils.dpToPx(2f, AppResources.get().displayMetrics))
            } else {
                connectConstraint(binding.viewholderProductStockTextview.id,
                    ConstraintSet.TOP, binding.viewholderProductPointsPayType.id, ConstraintSet.BOTTOM,
                    DimensionUtils.dpToPx(12f, AppResources.get().displayMetrics))
            }
        } else {
            binding.viewholderProductStockTextview.visibility = View.GONE
        }
        //</editor-fold>

        val shippingTypeListFromSalePage = m.majorList
        // Shipping text is built only when the list has at least one entry and shippingInfoMode is
        // 0. Only the first entry's ShippingTypeDef picks the case, and component1() below is that
        // same first entry.
        if (!shippingTypeListFromSalePage.isNullOrEmpty() && m.shippingInfoMode == 0) {
            val shippingTypeDef =
                shippingTypeListFromSalePage.firstOrNull()?.ShippingTypeDef
            val isBookingDateDisplayed = m.isShowBookingDate
            when (shippingTypeDef) {

                // Type 1 shows only the booking-date text, and only when booking dates are
                // enabled; no label is set.
                1 -> {
                    if (isBookingDateDisplayed) {
                        showShippingText(getBookingDateText(m))
                    }
                }

                // Type 2 shows the pre-order label with either the booking-date text or, without
                // booking dates, the formatted ShippingDate. When that date is null nothing is
                // shown.
                2 -> {
                    if (isBookingDateDisplayed) {
                        showPreOrderText(itemView.context.getString(
                            R.string.product_shipping_type_pre_order))
                        showShippingText(getBookingDateText(m))
                    } else {
                        val shippingDate = shippingTypeListFromSalePage.component1().ShippingDate
                        if (null != shippingDate) {
                            val date = DateWrapper(shippingDate).toString()
                            showPreOrderText(itemView.context.getString(
                                R.string.product_shipping_type_pre_order))
                            showShippingText(String.format(itemView.context.getString(
                                R.string.product_annotaion_shippingInfo_for_type2), date))
                        }
                    }
                }

                //type = 3 客製單
                3 -> {
                    // With booking dates the booking text and the customize label are both shown.
                    if (isBookingDateDisplayed) {
                        showShippingText(getBookingDateText(m))
                        showPreOrderText(itemView.context.getString(
                            R.string.product_shipping_type_customize))
                    } else {
                        // Without waiting days, only the shipping info view gets the "not set"
                        // text and no customize label is shown.
                        if (shippingTypeListFromSalePage.component1().ShippingWaitingDays != null) {
                            val day =
                                shippingTypeListFromSalePage.component1().ShippingWaitingDays
                            showPreOrderText(itemView.context.getString(
                                R.string.product_shipping_type_customize))
                            showShippingText(String.format(itemView.context.getString(
                                R.string.product_annotaion_shippingInfo_for_type3_or_type6),
                                day))
                        } else {
                            showShippingText(itemView.context.getString(
                                R.string.product_annotaion_shippingInfo_for_type3_not_set))
                        }
                    }
                }

                // Type 4 always shows the specify label; the text is the booking-date text when
                // enabled, or else the fixed type-4 description.
                4 -> {
                    if (isBookingDateDisplayed) {
                        showShippingText(getBookingDateText(m))
                    } else {
                        showShippingText(itemView.context.getString(
                            R.string.product_annotaion_shippingInfo_for_type4))
                    }
                    showPreOrderText(itemView.context.getString(
                        R.string.product_shipping_type_specify))
                }

                //type = 5 預購單
                5 -> {
                    // Type 5 shows nothing unless ShippingDate is set; then the start and end
                    // dates are both wrapped and passed into the type-5 format.
                    val isValidShippingDate = shippingTypeListFromSalePage.component1().ShippingDate != null
                    if (isValidShippingDate) {
                        showPreOrderText(itemView.context.getString(
                            R.string.product_shipping_type_pre_order))

                        val shipPeriodFrom =
                            shippingTypeListFromSalePage.component1().ShippingDate
                        val shipPeriodTo =
                            shippingTypeListFromSalePage.component1().ShippingEndDate

                        showShippingText(String.format(itemView.context.getString(
                            R.string.product_annotaion_shippingInfo_for_type5),
                            DateWrapper(shipPeriodFrom), DateWrapper(shipPeriodTo)))
                    }
                }

                //type = 6  預購+客製單
                6 -> {
                    // Type 6 mirrors type 3 with the pre-order label: booking text when enabled,
                    // otherwise the waiting days. When the days are null only the "not set" text
                    // is shown, without a label.
                    if (isBookingDateDisplayed) {
                        showPreOrderText(itemView.context.getString(
                            R.string.product_shipping_type_pre_order))
                        showShippingText(getBookingDateText(m))
                    } else {
                        val day = shippingTypeListFromSalePage.component1().ShippingWaitingDays
                        if (day == null) {
                            showShippingText(itemView.context.getString(
                                R.string.product_annotaion_shippingInfo_for_type6_not_set))
                        } else {
                            showPreOrderText(itemView.context.getString(
                                R.string.product_shipping_type_pre_order))
                            showShippingText(String.format(itemView.context.getString(
                                R.string.product_annotaion_shippingInfo_for_type3_or_type6),
                                shippingTypeListFromSalePage.component1().ShippingWaitingDays))
                        }
                    }
                }

                //type = 7 訂閱單
                7 -> {
                    // Type 7 always shows the "what is this order" title and description; the
                    // provider then decides their styling and extra views.
                    binding.productWhatIsThisOrder.visibility = View.VISIBLE
                    binding.productOrderTypeDescription.visibility = View.VISIBLE
                    binding.productWhatIsThisOrder.text = itemView.context.getString(
                        R.string.product_what_is_regular_order)

                    // For GameBall the title takes the default text color at 14sp, the description
                    // uses the v2 text at 12sp, and the instruction title and divider become
                    // visible, with the instruction title opening the regular-order info.
                    if (m.regularOrderProvider == RegularOrderProvider.GameBall) {
                        binding.productWhatIsThisOrder.setTextColor(itemView.context
                            .getColor(R.color.cms_text_default_color))
                        binding.productWhatIsThisOrder.textSize = 14f
                        binding.productOrderTypeDescription.textSize = 12f
                        binding.productOrderTypeDescription.text =
                            itemView.context.getString(R.string.product_regular_order_description_v2)

                        binding.regularOrderInstructionTitle.visibility = View.VISIBLE
                        binding.regularOrderInstructionTitle.setOnClickListener(RegularOrderInfoListener(this))

                        binding.productRegularOrderDivider.visibility = View.VISIBLE
                    } else {
                        // Other providers hide the divider and instruction title and use the plain
                        // description at 14sp. The shipping label and text appear only when
                        // OrderFrequencySelectionDesc is non-null, and that value is shown as is.
                        binding.productRegularOrderDivider.visibility = View.GONE
                        binding.regularOrderInstructionTitle.visibility = View.GONE

                        binding.productOrderTypeDescription.textSize = 14f
                        binding.productOrderTypeDescription.text = itemView.context
                            .getString(R.string.product_regular_order_description)

                        if (shippingTypeListFromSalePage.component1().OrderFrequencySelectionDesc != null) {
                            showPreOrderText(itemView.context.getString(
                                R.string.product_shipping_type_regular_order))
                            showShippingText(shippingTypeListFromSalePage.component1().OrderFrequencySelectionDesc!!)
                        }
                    }
                }

                //type = 8 部分取貨
                8 -> {
                    // Type 8 reuses the order-type title and description views for partial-pickup
                    // text, then always shows the refund title and description below.
                    binding.productWhatIsThisOrder.visibility = View.VISIBLE
                    binding.productOrderTypeDescription.visibility = View.VISIBLE
                    binding.productWhatIsThisOrder.text = itemView.context
                        .getString(R.string.product_partial_pickup_expire_title)

                    val pickupPeriodDays = shippingTypeListFromSalePage.component1().PickupPeriodDays
                    // A negative PickupPeriodDays takes the branch with the no-expiry strings;
                    // zero or more takes the branch that inserts the day count.
                    if (pickupPeriodDays < 0) {
                        if (m.hasSku) {
                            binding.productOrderTypeDescription.text = itemView.context
                                .getString(R.string.product_partial_pickup_no_expired_date_no_sku_description)
                        } else {
                            // Without SKUs the carton quantity of the first SKU property set, or
                            // "0" when there is none, is put into the text and colored red.
                            val desc = itemView.context.getString(
                                R.string.product_partial_pickup_deadline_description_unlimit)
                            val cartonQty: String =
                                m.skuPropertySets.firstOrNull()?.CartonQty?.toString()
                                    ?: "0"
                            // The span starts at the first index findIndices returns for cartonQty
                            // in desc and covers cartonQty's length: index 5 with "12" colors the
                            // range 5 to 7.
                            val indexList = HtmlTextUtils.findIndices(desc, cartonQty)
                            val indexStart: Int = indexList.first()
                            val indexEnd = cartonQty.length + indexStart
                            val contentText = String.format(desc, cartonQty)
                            val spannableString = SpannableStringBuilder(contentText)

                            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(
                                itemView.context,
                                R.color.cms_color_regularRed)), indexStart, indexEnd,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                            binding.productOrderTypeDescription.text = spannableString
                        }
                    } else {
                        if (m.hasSku) {
                            val desc = itemView.context
                                .getString(R.string.product_partial_pickup_expire_description_has_sku)

                            // The day count is first turned into text with the unit_days format,
                            // and that whole string is the piece that gets highlighted.
                            val days = String.format(itemView.context.getString(
                                R.string.unit_days), pickupPeriodDays)

                            val
                                    // When no index is found the span starts at 0 and still covers
                                    // days.length characters.
                                    indexStart: Int? = HtmlTextUtils.findIndices(desc, days).firstOrNull()
                            val indexEnd = days.length + (indexStart ?: 0)

                            val contentText = String.format(desc, days)
                            val spannableString = SpannableStringBuilder(contentText)

                            spannableString.setSpan(ForegroundColorSpan(itemView.context
                                .getColor(R.color.cms_color_regularRed)),
                                (indexStart ?: 0),
                                indexEnd,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            binding.productOrderTypeDescription.text = spannableString

                        } else {
                            val desc = itemView
                                .context
                                .getString(R.string
                                    .product_partial_pickup_expire_description_no_sku)
                            // The carton quantity again comes from the first SKU property set, or
                            // "0" when the list is empty.
                            val cartonQty = if (m.skuPropertySets.isNotEmpty()) {
                                m.skuPropertySets[0].CartonQty.toString() + ""
                            } else {
                                "0"
                            }
                            val days = String.format(itemView.context.getString(
                                R.string.unit_days), pickupPeriodDays)

                            // Both pieces are looked up in one call. Index 0 is used for the
                            // carton quantity and index 1 for the days, matching the order of the
                            // format arguments on the next line.
                            val indexList: List<Int> = HtmlTextUtils.findIndices(desc, cartonQty, days)
                            val contentText = String.format(desc, cartonQty, days)

                            val spannableString = SpannableStringBuilder(contentText)
                            // Two separate red spans: one over the carton quantity, one over the
                            // day text.
                            spannableString.setSpan(ForegroundColorSpan(itemView.context.getColor(
                                R.color.cms_color_regularRed)),
                                indexList[0],
                                (indexList)[0] + cartonQty.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            spannableString.setSpan(ForegroundColorSpan(itemView.context.getColor(
                                R.color.cms_color_regularRed)),
                                (indexList)[1],
                                (indexList)[1] + (days.length),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                            binding.productOrderTypeDescription.text = spannableString
                        }
                    }
                    binding.productPartialPickupLimitTitle.visibility = View.VISIBLE
                    binding.productPartialPickupLimitDescription.visibility = View.VISIBLE
                    binding.productPartialPickupLimitTitle.text = itemView.context.getString(
                        R.string.product_partial_pickup_refund_title)
                    binding.productPartialPickupLimitDescription.text = itemView.context.getString(
                        R.string.product_partial_pickup_refund_description)
                }
                else -> {}
            }
        }


        val buyerListUrl = m.buyerListUrl
        // The buyer-list link is clickable and visible only when a non-empty URL exists.
        if (!buyerListUrl.isNullOrEmpty()) {
            binding.viewholderProductPagerBuyerListTextview.setOnClickListener(ViewClickListener(this, buyerListUrl))
            binding.viewholderProductPagerBuyerListTextview.visibility = View.VISIBLE
        } else {
            binding.viewholderProductPagerBuyerListTextview.visibility = View.GONE
        }

        val reviewPreview = m.salePageReviewPreview
        val salePageId = m.salePageId
        // The header shows only when display is enabled and there is at least one review. The
        // rating and count texts below are set either way.
        if (reviewPreview.isDisplay && reviewPreview.reviewCount > 0) {
            binding.productReviewHeader.root.visibility = View.VISIBLE
        } else {
            binding.productReviewHeader.root.visibility = View.GONE
        }
        binding.productReviewHeader.productReviewHeaderStarLevel.text =
            (TextFormatUtils.formatDecimal(reviewPreview.rating, 1))
        // LinkMovementMethod lets clickable spans in the count text receive taps; the count text
        // carries the sale page id and a ReviewCountClickListener bound to this holder.
        binding.productReviewHeader.productReviewHeaderReviewsQty.movementMethod = LinkMovementMethod.getInstance()
        binding.productReviewHeader.productReviewHeaderReviewsQty.text = (ReviewTextHelper.buildReviewCountText(itemView.context,
            reviewPreview.reviewCount, salePageId.toString(), ReviewCountClickListener(this, salePageId)))


        // The first major-list entry decides the product type; with no entry an empty string is
        // passed to ProductTypeDef.from.
        val productTypeDef: String = m.majorList.firstOrNull()?.ProductTypeDef ?: ""
        if (ProductTypeDef.from(productTypeDef) == ProductTypeDef.Virtual) {
            val typeDef: String? = m.majorList.firstOrNull()?.VirtualProductDisplayTypeDef
            if (typeDef != null) {
                val descriptionView = binding.customVirtualProductDescriptionView
                // Directions are added only when from() maps the type string to a known display
                // type.
                val displayType = VirtualProductDisplayType.from(typeDef)
                // 只在尚未顯示時建立說明內容
                if (descriptionView.visibility != View.VISIBLE && displayType != null) {
                    // The directions layout is inflated with descriptionView as its parent.
                    val directionBinding = CustomVirtualProductDirectionViewBinding.inflate(
                        LayoutInflater.from(descriptionView.context), descriptionView)
                    directionBinding.virtualProductDirectionTextDescription.text =
                        descriptionView.context.getString(
                            when (displayType) {
                                VirtualProductDisplayType.EVoucher -> R.string.product_e_voucher_direction_description
                                VirtualProductDisplayType.NFT -> R.string.product_nft_direction_description
                            }
                        )
                    // The icon glyph is drawn with a font loaded from the app assets, and the span
                    // aligns it to the "more" text's line height.
                    val typeface = Typeface.createFromAsset(descriptionView.context.assets,
                        "fonts/iconEditor.ttf")
                    val icon = descriptionView.context.getString(R.string.icon_common_right)
                    val iconText = SpannableStringBuilder(icon)
                    iconText.setSpan(AlignedTypefaceSpan(icon, typeface,
                        directionBinding.virtualProductDirectionTextMore.lineHeight), 0,
                        icon.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    directionBinding.virtualProductDirectionTextMore.append(iconText)
                    // The "more" text is clickable and gets a listener built from the display type
                    // and the container.
                    directionBinding.virtualProductDirectionTextMore.setOnClickListener(
                        ViewClickListener(displayType, descriptionView))
                    descriptionView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Builds the booking-date sentence for the shipping views. A date range is used only when both
     * booking dates exist; if either is null the early-days form is used. Early days of 0 give the
     * fixed "tomorrow" text with no formatting; any other value, such as 3, formats the date that
     * BookingDateInfo gives into the early description.
     */
    fun getBookingDateText(m: SalePageViewData): String {
        val bookingDateInfo = BookingDateInfo(m.bookingEarlyDays, m.bookingStartDate, m.bookingEndDate)
        val showType =
            if (m.bookingStartDate == null || m.bookingEndDate == null) DateRangeType.EARLY else DateRangeType.RANGE
        return if (showType == DateRangeType.RANGE) {
            String.format(itemView.context.getString(
                R.string.product_booking_date_by_range_description),
                bookingDateInfo.formatDate())
        } else {
            if (m.bookingEarlyDays == 0) {
                itemView.context.getString(R.string.product_booking_date_by_early_description_tomorrow)
            } else {
                String.format(itemView.context.getString(
                    R.string.product_booking_date_by_early_description),
                    bookingDateInfo.formatDate())
            }
        }
    }

    /**
     * Cancels any running fade, then fades the indicator from fully opaque to invisible: the fade
     * waits 3000 ms and then lasts 50 ms. Calling it again before it fires restarts the wait.
     */
    fun fadeOutIndicator() {
        fadeAnimator?.cancel()
        val objectAnimator = ObjectAnimator.ofFloat(binding.viewholderProductPagerIndicator, "alpha", 1f, 0f)
        objectAnimator.startDelay = 3000L
        objectAnimator.duration = 50L
        objectAnimator.start()
        fadeAnimator = objectAnimator
    }

    /**
     * Writes into the shipping info text view and makes it visible; nothing here hides it again.
     */
    fun showShippingText(s: String) {
        val textView = binding.viewholderProductPagerShippingInfoTextview
        textView.visibility = View.VISIBLE
        textView.text = s
    }

    /**
     * Writes the shipping-type label (pre-order, customize, specify or regular order) and makes
     * that view visible.
     */
    fun showPreOrderText(s: String) {
        val textView = binding.viewholderProductPagerShippingTypeTextview
        textView.visibility = View.VISIBLE
        textView.text = s
    }

    /**
     * Copies the layout's current constraints, connects one side of startId to one side of endId
     * with the pixel margin, and applies the result back. Because each call starts from the live
     * layout, a connection made on an earlier bind stays until another call replaces it.
     */
    fun connectConstraint(
        startId: Int,
        startSide: Int,
        endId: Int,
        endSide: Int,
        margin: Int
    ) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.viewholderProductPagerLayout)
        constraintSet.connect(startId, startSide, endId, endSide, margin)
        constraintSet.applyTo(binding.viewholderProductPagerLayout)
    }

    /**
     * Extension that converts dp to pixels with this item's display metrics; it can be called only
     * inside this class.
     */
    fun Int.dpToPx(): Float {
        return DimensionUtils.dpToPxFloat(this,
            itemView.context.resources.displayMetrics)
    }


    /**
     * Callbacks for the review count and the regular-order info actions, held in the listener
     * field.
     */
    interface ActionListener {
        fun onReviewClick(salePageId: Int)
        fun onRegularOrderInfoClick()
    }
}

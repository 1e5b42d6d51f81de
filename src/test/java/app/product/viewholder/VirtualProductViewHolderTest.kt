/*
 * Robolectric tests that inflate the product pager layout into a VirtualProductViewHolder and
 * check what bindData writes to its views. setUp first gives PriceFormatHelper a currency config,
 * then inflates the layout from a real activity. Each test builds a SalePageViewData, binds it at
 * position 0 and reads the views through the holder's binding. Tests that check several cases call
 * setUp again between binds. That way each case starts from a freshly inflated holder rather than
 * from views an earlier bind has already changed.
 */
package app.product.viewholder

import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.R
import com.torlanix.data.model.salepage.RegularOrderProvider
import com.torlanix.data.model.salepagev2info.PointsPayPairs
import date.DateWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import priceformat.CurrencyConfig
import priceformat.PriceFormatHelper
import productdata.SalePageViewData
import productdata.SalePageViewData.Major
import java.math.BigDecimal
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VirtualProductViewHolderTest {

    private lateinit var holder: VirtualProductViewHolder
    /**
     * This is a getter, not a stored value, so after setUp replaces holder it returns the new
     * holder's binding instead of the old one.
     */
    private val b get() = holder.binding

    @Before
    fun setUp() {
        // Prices can only be formatted after this init; its prefix map is why the price tests
        // expect texts such as "NT$100".
        PriceFormatHelper.init(CurrencyConfig("TWD", mapOf("TWD" to BigDecimal("0.5")), mapOf("TWD" to "NT$")))
        // The layout is inflated with an activity context so that theme attributes resolve; the
        // null parent leaves the view unattached.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        holder = VirtualProductViewHolder(LayoutInflater.from(activity).inflate(R.layout.product_pager, null))
    }

    private fun bind(data: SalePageViewData) = holder.bindData(data, 0)
    private fun shown(view: View) = view.visibility == View.VISIBLE
    /**
     * Sets only the fields the shipping texts read: one Major, the booking flag, the booking start
     * and end in milliseconds, and the early days. Every other field keeps its SalePageViewData
     * default.
     */
    private fun shipping(major: Major, booking: Boolean = false, start: Long? = null, end: Long? = null, early: Int = 0) =
        bind(SalePageViewData(majorList = listOf(major), isShowBookingDate = booking,
            bookingStartDate = start, bookingEndDate = end, bookingEarlyDays = early))

    @Test
    fun bindFillsTheCard() {
        bind(SalePageViewData(salePageId = 7, title = "<b>Tea</b>", tags = listOf("New"),
            mainImageList = listOf(SalePageViewData.ImageInfo("a"), SalePageViewData.ImageInfo("b")),
            youtubeUrl = "https://video.example/1", buyerListUrl = "https://shop.example/buyers",
            salePageReviewPreview = SalePageViewData.ReviewPreview(true, 3, 4.25),
            statusDef = "NoStart", sellingStartDate = SalePageViewData.DateTime(86_400_000L)))
        // Two images produce "1/2": the first page, index 0, is shown as 1 out of the list size.
        assertEquals("1/2", b.viewholderProductPagerIndicator.text.toString())
        // The expected title has no <b> tags, so the view shows the title as rendered HTML rather
        // than as raw markup.
        assertEquals("Tea", b.viewholderProductPagerTitleTextview.text.toString())
        assertTrue(shown(b.viewholderProductPagerTagLinearlayout) && shown(b.viewholderProductPagerYoutubeButton))
        assertTrue(shown(b.viewholderProductPagerBuyerListTextview))
        // A rating of 4.25 is expected as "4.3", so it is rounded to one decimal, upward in this
        // case.
        assertEquals("4.3", b.productReviewHeader.productReviewHeaderStarLevel.text.toString())
        assertEquals("(3 reviews)", b.productReviewHeader.productReviewHeaderReviewsQty.text.toString())
        assertTrue(shown(b.productReviewHeader.root))
        // The expected text is built with the same DateWrapper default format, so the check does
        // not depend on how that format renders the date.
        val date = DateWrapper(86_400_000L).apply { applyDefaultFormat() }
        assertEquals("On sale from $date", b.viewholderProductPagerOnsaleTextview.text.toString())
    }

    @Test
    fun shippingTextsFollowTheTypeAndBookingDates() {
        // Type 1 with the booking flag on and both dates set shows a range between the two dates.
        shipping(Major(ShippingTypeDef = 1), booking = true, start = 0L, end = 86_400_000L)
        assertEquals("Delivery between ${DateWrapper(0L)} - ${DateWrapper(86_400_000L)}",
            b.viewholderProductPagerShippingInfoTextview.text.toString())

        // Re-inflating here keeps texts from the previous bind out of the next check.
        setUp()
        // The booking flag is on but no dates are given, which produces the "from tomorrow" text
        // instead of a range.
        shipping(Major(ShippingTypeDef = 1), booking = true)
        assertEquals("Delivery from tomorrow", b.viewholderProductPagerShippingInfoTextview.text.toString())

        setUp()
        // Type 2 with a shipping date sets the type label to pre-order and puts the ship date in
        // the info text.
        shipping(Major(ShippingTypeDef = 2, ShippingDate = 0L))
        assertEquals("Pre-order", b.viewholderProductPagerShippingTypeTextview.text.toString())
        assertEquals("Ships from ${DateWrapper(0L)}", b.viewholderProductPagerShippingInfoTextview.text.toString())

        setUp()
        // Type 6 puts its message in the info text and hides the type label.
        shipping(Major(ShippingTypeDef = 6))
        assertEquals("Pre-order, shipping days not set", b.viewholderProductPagerShippingInfoTextview.text.toString())
        assertTrue(!shown(b.viewholderProductPagerShippingTypeTextview))

        setUp()
        // Setting shippingInfoMode to 1 hides the info text altogether.
        bind(SalePageViewData(majorList = listOf(Major(ShippingTypeDef = 4)), shippingInfoMode = 1))
        assertTrue(!shown(b.viewholderProductPagerShippingInfoTextview))
    }

    @Test
    fun partialPickupMarksItsNumbersInRed() {
        // Type 8 takes its day count from PickupPeriodDays (7) and its item count from the one SKU
        // property set (12).
        bind(SalePageViewData(majorList = listOf(Major(ShippingTypeDef = 8, PickupPeriodDays = 7)),
            skuPropertySets = listOf(SalePageViewData.SkuPropertySet(12))))
        val text = b.productOrderTypeDescription.text as Spanned
        assertEquals("Pick up 12 items within 7 days", text.toString())
        // Collects the text under each ForegroundColorSpan, in span order. The expected list shows
        // that only "12" and "7 days" are coloured, not the rest of the sentence.
        val red = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
            .map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }
        assertEquals(listOf("12", "7 days"), red)
        assertTrue(shown(b.productPartialPickupLimitDescription))
    }

    @Test
    fun stockAndSoldAmount() {
        bind(SalePageViewData(isOpenDisplayStock = true, isSoldAmountDisplay = true, stockQty = 5, soldAmount = 10))
        assertEquals("10 sold", b.viewholderProductSoldAmountTextview.text.toString())
        assertEquals("5 in stock", b.viewholderProductStockTextview.text.toString())
        assertTrue(shown(b.viewholderProductStockTextview))

        // Any one of these hides both the stock and sold texts: a page with SKUs, a page whose
        // status is "NoStart", or a stock of zero.
        for (hidden in listOf(SalePageViewData(isOpenDisplayStock = true, hasSku = true, stockQty = 5),
            SalePageViewData(isOpenDisplayStock = true, stockQty = 5, statusDef = "NoStart"),
            SalePageViewData(isOpenDisplayStock = true, stockQty = 0))) {
            setUp()
            bind(hidden)
            assertTrue(!shown(b.viewholderProductStockTextview) && !shown(b.viewholderProductSoldAmountTextview))
        }
    }

    @Test
    fun singleAgainstRangePrice() {
        // Without SKUs the holder reads price and suggestPrice; whole numbers are printed with no
        // decimals.
        bind(SalePageViewData(price = BigDecimal(100), suggestPrice = BigDecimal(120)))
        val single = b.viewholderProductPagerPriceLayout.singlePriceView
        assertEquals("NT$100", single.priceText.text.toString())
        assertEquals("NT$120", single.suggestPriceText.text.toString())

        setUp()
        // hasSku switches the holder to the min and max fields. Here the suggest range equals the
        // price range, and the check that follows expects the suggest text to be hidden. The value
        // 250.4 keeps its single decimal.
        bind(SalePageViewData(hasSku = true, minPrice = BigDecimal(100), maxPrice = BigDecimal("250.4"),
            minSuggestPrice = BigDecimal(100), maxSuggestPrice = BigDecimal("250.4")))
        val range = b.viewholderProductPagerPriceLayout.singlePriceView
        assertEquals("NT$100 ~ NT$250.4", range.priceText.text.toString())
        assertTrue(!shown(range.suggestPriceText))
    }

    @Test
    fun excludedCouponNotes() {
        // With coupons excluded and points pay on, both exclude layouts are shown. The one
        // points-pay pair adds exactly one child view, and the detail text mentions only
        // promotions.
        bind(SalePageViewData(isExcludeECoupon = true, purchaseLimitExtraThreshold = BigDecimal(100),
            isPointsPay = true, pointsPayPairsList = listOf(PointsPayPairs(1000, BigDecimal(50)))))
        assertEquals("Extra purchase from an order of 50", b.viewholderProductPagerPurchaseExtraThresholdTextview.text.toString())
        assertTrue(shown(b.viewholderProductPagerExcludeEcouponLayout) && shown(b.viewholderProductPagerExcludeEcouponDetailLayout))
        assertEquals("Points-pay product: promotions do not apply", b.viewholderProductPagerExcludeEcouponDetailTextview.text.toString())
        assertEquals(1, b.viewholderProductPointsPayType.childCount)

        setUp()
        // Points pay on its own hides the outer exclude layout, while the detail text names both
        // coupons and promotions.
        bind(SalePageViewData(isPointsPay = true))
        assertTrue(!shown(b.viewholderProductPagerExcludeEcouponLayout))
        assertEquals("Points-pay product: coupons and promotions do not apply", b.viewholderProductPagerExcludeEcouponDetailTextview.text.toString())

        setUp()
        // Excluding promotions on its own shows only the outer layout; the threshold and
        // points-pay views stay hidden.
        bind(SalePageViewData(isExcludePromotion = true))
        assertTrue(shown(b.viewholderProductPagerExcludeEcouponLayout) && !shown(b.viewholderProductPagerExcludeEcouponDetailLayout))
        assertTrue(!shown(b.viewholderProductPagerPurchaseExtraThresholdLayout) && !shown(b.viewholderProductPointsPayType))
    }

    @Test
    fun virtualProductDirectionIsAddedOnce() {
        val data = SalePageViewData(majorList = listOf(Major(ProductTypeDef = "Virtual", VirtualProductDisplayTypeDef = "NFT")))
        bind(data)
        // A second bind of the same data must not add the direction views again, so the child
        // count stays at 2.
        bind(data)
        val view = b.customVirtualProductDescriptionView
        assertTrue(shown(view))
        assertEquals(2, view.childCount)
        assertTrue(view.findViewById<android.widget.TextView>(R.id.virtual_product_direction_text_more)!!.text.endsWith("\u203A"))
    }

    @Test
    fun aPageChangeShowsTheIndicatorUntilItFades() {
        bind(SalePageViewData(mainImageList = listOf(SalePageViewData.ImageInfo("a"), SalePageViewData.ImageInfo("b"))))
        val indicator = b.viewholderProductPagerIndicator
        // Advancing the main looper by 3200 ms runs whatever fade the bind posted, leaving the
        // indicator fully transparent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200))
        assertEquals(0f, indicator.alpha)
        // Changing currentItem fires the page callback synchronously, so the text and alpha can be
        // checked without idling. After that, another 3200 ms fades the indicator out again.
        b.viewholderProductPagerPager.currentItem = 1
        assertEquals("2/2", indicator.text.toString())
        assertEquals(1f, indicator.alpha)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200))
        assertEquals(0f, indicator.alpha)
    }

    /**
     * Under xxhdpi the density is 3, so 42 px and 36 px correspond to 14sp and 12sp at the default
     * font scale.
     */
    @Test
    @Config(qualifiers = "xxhdpi")
    fun subscriptionTextsAreSizedInSp() {
        bind(SalePageViewData(majorList = listOf(Major(ShippingTypeDef = 7)), regularOrderProvider = RegularOrderProvider.GameBall))
        assertEquals(42f, b.productWhatIsThisOrder.textSize)
        assertEquals(36f, b.productOrderTypeDescription.textSize)
    }
}

/*
 * View bindings for three product page layouts. Each binding looks up its views by id once at
 * construction, through findRequired, so a missing view fails at bind time rather than on use.
 * ProductPagerBinding also builds a ProductReviewHeaderBinding over its nested header. The virtual
 * product binding treats the parent as its root because its layout merges into that parent.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import app.R
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.product.firstscreen.PointsPayTagLayout
import com.torlanix.product.firstscreen.ProductPriceView
import com.torlanix.product.firstscreen.ProductTagLayout

/** Views of layout product_pager, the product page's first card. */
class ProductPagerBinding private constructor(private val rootView: ConstraintLayout) : ViewBinding {

    /**
     * The same object as viewholderProductPagerLayout below.
     */
    override fun getRoot(): ConstraintLayout = rootView

    /**
     * T comes from the property being assigned. A view of another class fails with
     * ClassCastException while the binding is built.
     */
    private fun <T : View> find(id: Int): T = rootView.findRequired(id)

    val viewholderProductPagerLayout: ConstraintLayout = rootView
    /**
     * Properties initialize in declaration order during construction, so the first missing id here
     * stops the bind with a NullPointerException that names it.
     */
    val viewholderProductPagerPager: ViewPager = find(R.id.viewholder_product_pager_pager)
    val viewholderProductPagerIndicator: TextView = find(R.id.viewholder_product_pager_indicator)
    val viewholderProductPagerYoutubeButton: TextView = find(R.id.viewholder_product_pager_youtube_button)
    val viewholderProductPagerTitleTextview: TextView = find(R.id.viewholder_product_pager_title_textview)
    val viewholderProductPagerTagLinearlayout: ProductTagLayout = find(R.id.viewholder_product_pager_tag_linearlayout)
    val viewholderProductPagerPriceLayout: ProductPriceView = find(R.id.viewholder_product_pager_price_layout)
    val viewholderProductPagerOnsaleContainer: LinearLayout = find(R.id.viewholder_product_pager_onsale_container)
    val viewholderProductPagerOnsaleTextview: TextView = find(R.id.viewholder_product_pager_onsale_textview)
    val viewholderProductPagerFavoritePopBox: FavoriteButton = find(R.id.viewholder_product_pager_favorite_pop_box)
    val viewholderProductPagerShippingTypeTextview: TextView = find(R.id.viewholder_product_pager_shipping_type_textview)
    val viewholderProductPagerShippingInfoTextview: TextView = find(R.id.viewholder_product_pager_shipping_info_textview)
    /**
     * A Barrier takes its position from the views it references and draws nothing itself.
     */
    val shippingTypeBarrier: Barrier = find(R.id.shipping_type_barrier)
    val viewholderProductPagerPurchaseExtraThresholdLayout: LinearLayout = find(R.id.viewholder_product_pager_purchase_extra_threshold_layout)
    val viewholderProductPagerPurchaseExtraThresholdTextview: TextView = find(R.id.viewholder_product_pager_purchase_extra_threshold_textview)
    val viewholderProductPagerExcludeEcouponLayout: LinearLayout = find(R.id.viewholder_product_pager_exclude_ecoupon_layout)
    val viewholderProductPagerExcludeEcouponDetailLayout: LinearLayout = find(R.id.viewholder_product_pager_exclude_ecoupon_detail_layout)
    val viewholderProductPagerExcludeEcouponDetailTextview: TextView = find(R.id.viewholder_product_pager_exclude_ecoupon_detail_textview)
    val viewholderProductPointsPayTitle: TextView = find(R.id.viewholder_product_points_pay_title)
    val viewholderProductPointsPayType: PointsPayTagLayout = find(R.id.viewholder_product_points_pay_type)
    val viewholderProductSoldAmountTextview: TextView = find(R.id.viewholder_product_sold_amount_textview)
    val viewholderProductStockTextview: TextView = find(R.id.viewholder_product_stock_textview)
    val productWhatIsThisOrder: TextView = find(R.id.product_what_is_this_order)
    val productOrderTypeDescription: TextView = find(R.id.product_order_type_description)
    val regularOrderInstructionTitle: TextView = find(R.id.regular_order_instruction_title)
    val productRegularOrderDivider: View = find(R.id.product_regular_order_divider)
    val productPartialPickupLimitTitle: TextView = find(R.id.product_partial_pickup_limit_title)
    val productPartialPickupLimitDescription: TextView = find(R.id.product_partial_pickup_limit_description)
    val viewholderProductPagerBuyerListTextview: TextView = find(R.id.viewholder_product_pager_buyer_list_textview)
    /**
     * The nested header is found by id here and handed to ProductReviewHeaderBinding, which casts
     * it to LinearLayout.
     */
    val productReviewHeader: ProductReviewHeaderBinding = ProductReviewHeaderBinding.bind(find(R.id.product_review_header))
    val customVirtualProductDescriptionView: LinearLayout = find(R.id.custom_virtual_product_description_view)

    companion object {
        @JvmStatic
        fun bind(view: View): ProductPagerBinding = ProductPagerBinding(view as ConstraintLayout)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ProductPagerBinding {
            // Passing parent with attach set to false gives the view the parent's layout params
            // without adding it. Adding the view is left to the next line.
            val view = inflater.inflate(R.layout.product_pager, parent, false)
            // With attachToParent true and a null parent, nothing is added, yet the binding is
            // still returned.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}

/** Views of layout product_review_header: the star level and the review count. */
class ProductReviewHeaderBinding private constructor(private val rootView: LinearLayout) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /**
     * Both lookups run while the binding is built, and either missing id throws.
     */
    val productReviewHeaderStarLevel: TextView = rootView.findRequired(R.id.product_review_header_star_level)
    val productReviewHeaderReviewsQty: TextView = rootView.findRequired(R.id.product_review_header_reviews_qty)

    companion object {
        @JvmStatic
        fun bind(view: View): ProductReviewHeaderBinding = ProductReviewHeaderBinding(view as LinearLayout)
    }
}

/** Views of layout custom_virtual_product_direction_view, merged into its parent. */
class CustomVirtualProductDirectionViewBinding private constructor(private val rootView: ViewGroup) : ViewBinding {

    /**
     * Returns the parent given to inflate, including any children it held before.
     */
    override fun getRoot(): ViewGroup = rootView

    val virtualProductDirectionTextDescription: TextView = rootView.findRequired(R.id.virtual_product_direction_text_description)
    val virtualProductDirectionTextMore: TextView = rootView.findRequired(R.id.virtual_product_direction_text_more)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): CustomVirtualProductDirectionViewBinding {
            // With a parent and no attach flag, inflate attaches, so the merge layout's children
            // go straight into parent.
            inflater.inflate(R.layout.custom_virtual_product_direction_view, parent)
            // The lookups then search all of parent, so these ids must not repeat among its other
            // children.
            return CustomVirtualProductDirectionViewBinding(parent)
        }
    }
}

/**
 * findViewById gives null for an absent id. getResourceName then turns that id into its
 * package:type/name form for the message.
 */
private fun <T : View> View.findRequired(id: Int): T = findViewById(id)
    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

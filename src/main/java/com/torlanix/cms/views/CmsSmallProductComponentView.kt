/*
 * Inflates the small card layout into itself, binds the inherited view slots to its children, and
 * maps a CMS product onto the shared ProductCardEntity that the base class renders. Tracking is
 * labelled with the page type's name, and the sold-out label is the card's own view.
 */
package com.torlanix.cms.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.settings.BackInStockStatus
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.cms.CmsPageType
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import productcard.ProductCardEntity
import resources.R
import shoppingcart.AddShoppingCartMode

/** The small product card of CMS pages; the favourite button tracks the page type it sits on. */
class CmsSmallProductComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val pageType: CmsPageType,
) : ProductCardComponentView(context, attrs, AddShoppingCartMode.Cms) {

    /**
     * Assigned in initViews during construction; reading one earlier throws.
     */
    override lateinit var imageView: ImageView
    override lateinit var titleView: TextView
    override lateinit var priceView: TextView
    override lateinit var suggestPriceView: TextView
    override lateinit var addToFavButton: FavoriteButton
    override lateinit var addToShoppingCartButton: View
    override var skuInfo: TextView? = null
    override var brandName: TextView? = null
    lateinit var soldOutView: TextView

    /**
     * Order matters: the layout must be inflated before initViews looks up its children.
     */
    init {
        orientation = VERTICAL
        bindLayout()
        initViews()
        setupListeners()
    }

    override fun bindLayout() {
        // With attachToRoot set to true, the layout's children are added directly to this view.
        LayoutInflater.from(context).inflate(R.layout.cms_small_product_component_view, this, true)
    }

    override fun initViews() {
        imageView = findViewById(R.id.product_card_image)
        titleView = findViewById(R.id.product_card_title)
        priceView = findViewById(R.id.product_card_price)
        suggestPriceView = findViewById(R.id.product_card_suggest_price)
        addToFavButton = findViewById(R.id.product_card_favorite)
        addToShoppingCartButton = findViewById(R.id.product_card_add_to_cart)
        skuInfo = findViewById(R.id.product_card_sku)
        brandName = findViewById(R.id.product_card_brand)
        soldOutView = findViewById(R.id.product_card_sold_out)
    }

    override fun setupListeners() {
        // The label is the enum name, for example MainPage.
        setTracking(pageType.name)
    }

    override fun bindCmsProductCard(edge: CmsProductCardEdge, dynamicTags: List<String>) {
        val product = edge.product
        // A missing sale page id becomes 0 and a missing title becomes an empty string; prices and
        // the image pass through as given, null included.
        setup(
            ProductCardEntity(
                id = product.salePageId ?: 0,
                title = product.title.orEmpty(),
                price = product.price,
                suggestPrice = product.suggestPrice,
                imageUrl = product.picUrl,
            )
        )
    }

    override fun updateSoldOutState(soldOutActionType: BackInStockStatus) {
        // Delegates to the base class with this card's own sold-out label.
        bindSoldOutAction(soldOutView, soldOutActionType)
    }
}

/*
 * Abstract base for a product card that shows one product's state from a ProductCardViewModel in
 * views that subclasses supply. setup stores the entity in vm.productUiModel, wires the image,
 * favorite and cart clicks, and draws the prices at once. onCreate then registers observers for
 * the view model's error, loading, toast and add-to-cart streams. It also maps productUiModel
 * through one mapper per field, and each mapped stream updates one part of the card. The helper
 * methods switch price, label and cart-button visibility, and some of them act only when the store
 * type is RetailStore.
 */
package com.torlanix.category.productcardcomponent

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.torlanix.base.mvvm.customview.LifecycleLinearLayout
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge

import livedata.LiveDataUtils
import livedata.ShoppingCartButtonObserver

import theme.ThemeManager

import java.math.BigDecimal

import shoppingcart.AddShoppingCartMode

import price.PriceRenderer

import store.StoreTypeHelper

import views.ViewClickUtils

import shop.StoreType

import resources.R

import app.settings.BackInStockStatus

import productcard.ProductImageClickListener

import productcard.BrandMapper
import productcard.FavoriteMapper
import productcard.ImageMapper
import productcard.ProductCardEntity
import productcard.ProductCardObserver
import productcard.ProductCardViewModel
import productcard.PriceMapper
import productcard.ShoppingCartClickListener
import productcard.ShoppingCartMapper
import productcard.SkuMapper
import productcard.SoldOutMapper
import productcard.TitleMapper

abstract class ProductCardComponentView(
    context: Context,
    attrs: AttributeSet?,
    private var addToShoppingCartMode: AddShoppingCartMode
) : LifecycleLinearLayout(context, attrs) {

    /**
     * Created on first access, so setup and the observers registered in onCreate share one view
     * model instance for the card's lifetime.
     */
    val vm: ProductCardViewModel by lazy { ProductCardViewModel() }


    /**
     * Defaults to null so subclasses without a SKU or brand view need not override it.
     */
    open val skuInfo: TextView?
        get() = null

    abstract val imageView: View

    abstract val titleView: TextView

    open val brandName: TextView?
        get() = null

    abstract val priceView: TextView

    abstract val suggestPriceView: TextView

    abstract val addToFavButton: FavoriteButton

    abstract val addToShoppingCartButton: View

    /**
     * Built once per card with a bare ProgressBar, a transparent window background and zero dim,
     * so showing it overlays only the spinner and leaves the screen undimmed.
     */
    internal val loadingDialog: Dialog = Dialog(context).apply {
        val progressBar = ProgressBar(context)
        addContentView(progressBar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.decorView?.setBackgroundResource(R.color.transparent)
        window?.setDimAmount(0f)
    }

    /**
     * Evaluated once during construction from the constructor's mode, so a later
     * setAddShoppingCartMode call changes addToShoppingCartMode but not this value, which setup
     * hands to the favorite button.
     */
    private val addToCartTypeForFa =
        addToShoppingCartMode.getAddToCartType().getAddToCartTypeForFA(context)

    open fun hideAddToFavButton() {
        addToFavButton.visibility = View.GONE
    }

    /**
     * Outside RetailStore this does nothing. In retail it hides the given label and redraws prices
     * from vm.mainEntity, which becomes zeros if mainEntity or either price is null.
     */
    fun showRetailPrice(textView: TextView) {
        if (StoreTypeHelper.getStoreType() == StoreType.RetailStore) {
            textView.visibility = View.GONE
            showPrices(vm.mainEntity?.price, vm.mainEntity?.suggestPrice)
            showAddToShoppingCartButton()
        }
    }

    fun setPriceColorRed() {
        priceView.setTextColor(
            ThemeManager.getInstance().getPriceColor(resources.getColor(R.color.cms_color_regularRed)),
        )
    }


    /**
     * Both views are made visible first, so a call here undoes the INVISIBLE state that
     * bindSoldOutAction sets. If either value is null both render as zero: price 120 with
     * suggestPrice null draws 0 and 0, not 120.
     */
    fun showPrices(price: BigDecimal?, suggestPrice: BigDecimal?) {
        priceView.visibility = VISIBLE
        suggestPriceView.visibility = VISIBLE
        val priceRenderer = PriceRenderer(priceView, suggestPriceView)
        if (price == null || suggestPrice == null) {
            priceRenderer.setPrice(BigDecimal.ZERO, BigDecimal.ZERO, null)
        } else {
            priceRenderer.setPrice(
                price,
                suggestPrice,
                null,
            )
        }
    }

    fun showAddToShoppingCartButton() {
        addToShoppingCartButton.visibility = VISIBLE
    }

    /**
     * The BigDecimal price is passed to the favorite button as a Double.
     */
    open fun bindFavoriteButton(
        title: String,
        price: BigDecimal,
        productName: String?,
        productImgPath: String?,
    ) {
        addToFavButton.visibility = VISIBLE
        addToFavButton.setProductInfo(
            title,
            price.toDouble(),
            productName,
            productImgPath,
        )
    }

    /**
     * Only acts in RetailStore. NO_RESTOCK, OUT_OF_STOCK and RESTOCK show the label and make the
     * prices INVISIBLE, which keeps their layout space, while the cart button becomes GONE. Every
     * other status hides the label and restores prices and the cart button.
     */
    fun bindSoldOutAction(textView: TextView, soldOutActionType: BackInStockStatus) {
        if (StoreTypeHelper.getStoreType() == StoreType.RetailStore) {
            when (soldOutActionType) {
                BackInStockStatus.NO_RESTOCK,
                BackInStockStatus.OUT_OF_STOCK,
                BackInStockStatus.RESTOCK,
                -> {
                    textView.visibility = VISIBLE
                    priceView.visibility = INVISIBLE
                    suggestPriceView.visibility = INVISIBLE
                    addToShoppingCartButton.visibility = GONE
                }

                else -> {
                    textView.visibility = View.GONE
                    showPrices(vm.mainEntity?.price, vm.mainEntity?.suggestPrice)
                    showAddToShoppingCartButton()
                }
            }
        }
    }

    abstract fun bindCmsProductCard(
        edge: CmsProductCardEdge,
        dynamicTags: List<String>,
    )

    /**
     * super.onCreate runs first so the base lifecycle is set up before observers bind to owner.
     * Each ProductCardObserver gets this card and an integer code. Only the cart-button mapping
     * uses ShoppingCartButtonObserver, which also receives the owner.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        vm.error.observe(
            owner,
            ProductCardObserver(this, 0),
        )

        vm.loadingState.observe(
            owner,
            ProductCardObserver(this, 3),
        )

        vm.toastMessage.observe(
            owner,
            ProductCardObserver(this, 4),
        )

        vm.getAddToCartResult().observe(
            owner,
            ProductCardObserver(this, 5),
        )

        // Each mapped stream is derived from the same productUiModel, so one assignment in setup
        // fans out to the sold-out, price, favorite, cart, SKU, title, brand and image observers.
        LiveDataUtils.map(vm.productUiModel, SoldOutMapper).observe(
            owner,
            ProductCardObserver(this, 6),
        )

        LiveDataUtils.map(vm.productUiModel, PriceMapper).observe(
            owner,
            ProductCardObserver(this, 7),
        )

        LiveDataUtils.map(vm.productUiModel, FavoriteMapper).observe(
            owner,
            ProductCardObserver(this, 8),
        )

        LiveDataUtils.map(vm.productUiModel, ShoppingCartMapper).observe(
            owner,
            ShoppingCartButtonObserver(
                owner,
                this,
            ),
        )

        LiveDataUtils.map(vm.productUiModel, SkuMapper).observe(
            owner,
            ProductCardObserver(this, 9),
        )

        LiveDataUtils.map(vm.productUiModel, TitleMapper).observe(
            owner,
            ProductCardObserver(this, 10),
        )

        LiveDataUtils.map(vm.productUiModel, BrandMapper).observe(
            owner,
            ProductCardObserver(this, 1),
        )

        LiveDataUtils.map(vm.productUiModel, ImageMapper).observe(
            owner,
            ProductCardObserver(this, 2),
        )
    }


    /**
     * Only replaces the stored mode; addToCartTypeForFa keeps the value taken from the
     * constructor's mode.
     */
    fun setAddShoppingCartMode(mode: AddShoppingCartMode) {
        addToShoppingCartMode = mode
    }

    fun setTracking(viewTypeForTracking: String) {
        addToFavButton.setFrom(viewTypeForTracking)
    }

    /**
     * Assigning productUiModel feeds every mapped observer registered in onCreate. Click handlers
     * are attached on each call, and the cart button is throttled with a 1000 ms window. Prices
     * are drawn directly from the entity here as well as through PriceMapper.
     */
    fun setup(
        productCardEntity: ProductCardEntity,
    ) {
        viewLifecycleOwner.hashCode()
        hashCode()
        vm.hashCode()
        vm.productUiModel.value = productCardEntity
        imageView.setOnClickListener(ProductImageClickListener(this))
        addToFavButton.setViewType(addToCartTypeForFa)
        ViewClickUtils.setThrottledClickListener(
            addToShoppingCartButton,
            1000L,
            ShoppingCartClickListener(this),
        )
        // 顯示價錢
        showPrices(productCardEntity.price, productCardEntity.suggestPrice)
    }

    abstract fun initViews()

    abstract fun bindLayout()

    abstract fun setupListeners()

    abstract fun updateSoldOutState(soldOutActionType: BackInStockStatus)
}

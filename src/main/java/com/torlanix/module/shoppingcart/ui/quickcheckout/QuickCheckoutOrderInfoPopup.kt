/*
 * Shows a bottom-sheet summary of a quick-checkout order and sends the user on to checkout, the
 * cart, the home screen or a redirect target. createContentView inflates the layout by hand into a
 * binding sized to 78% of the screen height. onViewCreated then themes the views and wires the
 * click listeners and LiveData observers. onResume asks the view model to fetch the order using
 * the service type from the arguments and the stored promo code. The view model's LiveData fills
 * the fields, while its action and redirect events flow into handleAction and handleRedirect.
 * Every amount is written through setPrice, and discounts are then tinted red.
 */
package com.torlanix.module.shoppingcart.ui.quickcheckout

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import cartres.Ids
import cartres.Layouts
import com.torlanix.base.router.args.MainActivityArgs
import com.torlanix.base.router.args.MyTelriNexArgs
import com.torlanix.base.router.args.ShoppingCartActivityArgs
import com.torlanix.base.views.custom.IconTextView
import com.torlanix.base.views.custom.NyBottomSheetDialogFragment
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.px.RetailStoreFlow
import com.torlanix.px.selectstore.SelectRetailStoreFragment
import currencyutil.findCurrency
import currencyutil.getPriceUnit
import databinding.QuickCheckoutOrderInfoPopupBinding
import deeplink.DeepLinkRegistry
import links.isWebPageLink
import links.openLink
import navigation.toMainActivity
import navigation.toShoppingCart
import orderinfo.QuickCheckoutViewModelFactory
import priceformat.PriceFormatHelper
import priceformat.PriceStyle
import priceformat.PriceText
import promocode.PromoCodeHelper
import redirect.RedirectEvent
import routebuilder.buildRoute
import routes.AppRouter
import servicetype.ServiceType
import storeroute.toSelectRetailStore
import theme.ThemeHelper
import themeres.Colors
import themeres.Drawables
import webpage.openWebPage
import app.settings.DebugConfig
import java.math.BigDecimal

/**
 * Bottom-sheet fragment; binding must be assigned in createContentView before onViewCreated and
 * the observers touch it.
 */
class QuickCheckoutOrderInfoPopup : NyBottomSheetDialogFragment() {

    /**
     * Scoped to this fragment and created lazily by the factory on first access, so the observers
     * and onResume share one instance.
     */
    val viewModel: QuickCheckoutViewModel by viewModels {
        QuickCheckoutViewModelFactory()
    }

    /**
     * Reading this before createContentView runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: QuickCheckoutOrderInfoPopupBinding

    companion object {
        /**
         * Passed as the second argument to toSelectRetailStore when the store picker is opened.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(Layouts.quick_checkout_order_info_popup, container, false)

        // Each lookup fails at once with the missing resource name, so a layout lacking any id
        // crashes here instead of leaving a null field in the binding.
        fun <T : View> findView(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The arguments are positional, so their order must match the binding constructor's
        // parameter order exactly.
        binding = QuickCheckoutOrderInfoPopupBinding(
            view as ConstraintLayout,
            findView<ConstraintLayout>(Ids.bottom_area),
            findView<Group>(Ids.bottom_area_normal_group),
            findView<View>(Ids.bubble_hint),
            findView<IconTextView>(Ids.close_btn),
            findView<TextView>(Ids.confirm_btn),
            findView<TextView>(Ids.confirm_checkout_btn),
            findView<TextView>(Ids.coupon_discount),
            findView<Group>(Ids.coupon_group),
            findView<TextView>(Ids.coupon_title),
            findView<TextView>(Ids.edit_order_btn),
            findView<View>(Ids.empty_view),
            findView<Group>(Ids.error_group),
            findView<IconTextView>(Ids.error_icon),
            findView<TextView>(Ids.error_message),
            findView<NestedScrollView>(Ids.order_info_scroll_view),
            findView<TextView>(Ids.order_info_title),
            findView<TextView>(Ids.pay_type),
            findView<View>(Ids.pay_type_divider),
            findView<TextView>(Ids.pay_type_title),
            findView<TextView>(Ids.products_count),
            findView<View>(Ids.products_divider),
            findView<TextView>(Ids.products_info),
            findView<LinearLayout>(Ids.products_list),
            findView<ProgressBar>(Ids.progressbar),
            findView<TextView>(Ids.promotion_discount),
            findView<Group>(Ids.promotion_group),
            findView<TextView>(Ids.promotion_title),
            findView<Group>(Ids.receiver_group),
            findView<TextView>(Ids.recipient_address),
            findView<View>(Ids.recipient_divider),
            findView<TextView>(Ids.recipient_info_title),
            findView<TextView>(Ids.recipient_name),
            findView<TextView>(Ids.recipient_phone),
            findView<TextView>(Ids.shipping_fee),
            findView<TextView>(Ids.shipping_fee_discount),
            findView<Group>(Ids.shipping_fee_discount_group),
            findView<TextView>(Ids.shipping_fee_discount_title),
            findView<TextView>(Ids.shipping_fee_title),
            findView<TextView>(Ids.total_payment),
            findView<TextView>(Ids.total_payment_title),
            findView<TextView>(Ids.total_price),
            findView<TextView>(Ids.total_price_title)
        )
        // The popup takes 78% of the screen height
        val screenHeight = inflater.context.resources.displayMetrics.heightPixels
        // For example, a 2000 px tall screen gives 2000 * 0.78 = 1560 px; toInt drops any
        // fraction.
        val peekHeight = (screenHeight * 0.78).toInt()
        // Plain layout params with a fixed height replace whatever the inflater set, so the sheet
        // keeps this height regardless of content.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, peekHeight)
        return binding.root
    }

    /**
     * Called both from the view model's action stream and from click listeners; Nothing and any
     * unlisted type reach the empty else branch and do nothing.
     */
    fun handleAction(action: QuickCheckoutViewModel.ActionType) {
        when (action) {
            QuickCheckoutViewModel.ActionType.Checkout -> viewModel.checkout()

            QuickCheckoutViewModel.ActionType.DismissPopup -> dismiss()

            // CLEAR_TOP removes activities stacked above an existing main activity; the popup
            // itself is not dismissed here.
            QuickCheckoutViewModel.ActionType.GoToHome -> {
                val meta: RouteMeta = AppRouter.toMainActivity(MainActivityArgs())
                meta.withIntent { it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
                meta.navigate(requireContext(), null)
            }

            QuickCheckoutViewModel.ActionType.GoToTelriNexList -> {
                // The destination is looked up by its string name, with the args sent as a bundle.
                buildRoute("com.torlanix.base.router.args.MyTelriNex", MyTelriNexArgs().toBundle())
                    .navigate(requireContext(), null)
            }

            // Opens the store picker with the default entry type and the Back navigation type.
            QuickCheckoutViewModel.ActionType.SelectRetailStore -> {
                toSelectRetailStore(
                    SelectRetailStoreFragment.EntryType.defaultType(),
                    DEFAULT_VALUE,
                    RetailStoreFlow.NavigationType.Back.value
                ).open(requireContext())
            }

            // Passes the current service type to the cart, and navigates before dismissing so
            // requireContext is called while the fragment is still attached.
            QuickCheckoutViewModel.ActionType.GoToShoppingCart -> {
                AppRouter.toShoppingCart(ShoppingCartActivityArgs(serviceType.value))
                    .navigate(requireContext(), null)
                dismiss()
            }

            else -> {}
        }
    }

    /**
     * Only a Redirect with a non-empty link does anything; every other event type goes to
     * handleAction with Nothing, which is a no-op.
     */
    fun handleRedirect(type: RedirectEvent, link: String?) {
        when (type) {
            RedirectEvent.Redirect -> {
                if (!link.isNullOrEmpty()) {
                    // The link is a path on the shop's own host
                    val config = DebugConfig.instance
                    val url = Uri.parse("https://${config.getHost()}$link").buildUpon()
                        .appendQueryParameter("shopId", config.getShopId().toString())
                        .build()
                        .toString()
                    // The link is resolved in order: a registered deep link first (skipped when
                    // the resolver is null), then an in-app web page, otherwise openLink.
                    val route = DeepLinkRegistry.resolver?.resolve(url)
                    if (route != null) {
                        route.navigate(requireContext())
                    } else if (isWebPageLink(url, false)) {
                        openWebPage(activity, url)
                    } else {
                        openLink(requireContext(), url, false)
                    }
                }
            }

            else -> handleAction(QuickCheckoutViewModel.ActionType.Nothing)
        }
    }

    /**
     * The red resource is passed through the theme helper, so the final color comes from the
     * current theme.
     */
    fun setRedTextColor(view: TextView) {
        view.setTextColor(
            ThemeHelper.getInstance()
                .getThemeColor(ContextCompat.getColor(requireContext(), Colors.cms_color_regularRed))
        )
    }

    /**
     * Returns the same view so a caller can chain it into setRedTextColor. A null value is shown
     * as zero, and both helper lookups throw IllegalStateException if PriceFormatHelper was not
     * initialised.
     */
    fun setPrice(view: TextView, value: BigDecimal?, isDiscount: Boolean): TextView {
        val style = PriceStyle(
            findCurrency(
                checkNotNull(PriceFormatHelper.instance) {
                    "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
                }.config.getCurrencyCode()
            )
        )
        val amount = value ?: BigDecimal.ZERO
        val config = checkNotNull(PriceFormatHelper.instance) {
            "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
        }.config
        val priceText = PriceText(style, amount, getPriceUnit(config, config.getCurrencyCode()))
        // Discount formatting is applied before the symbol flag is set and before the text is
        // rendered.
        if (isDiscount) {
            priceText.asDiscount()
        }
        priceText.showSymbol = true
        view.text = priceText.toString()
        return view
    }

    /**
     * The order is fetched on every resume, so returning from the store picker or the cart
     * refreshes the amounts with the current promo code.
     */
    override fun onResume() {
        super.onResume()

        val promoCodeHelper = PromoCodeHelper(requireContext())
        viewModel.fetchOrderInfo(
            serviceType.value,
            promoCodeHelper.getPromoCode(),
            promoCodeHelper.getPromoCodePoolGroupId()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When bottomSheetDialog is null, the background is skipped.
        bottomSheetDialog?.setContainerBackground(Drawables.bg_quick_checkout_order_info_popup)
        ThemeHelper.getInstance().applyTextTheme(binding.confirmBtn)
        ThemeHelper.getInstance().applyViewTheme(binding.couponGroup)
        ThemeHelper.getInstance().applyTextTheme(binding.closeBtn)

        // Sets the spinner before the first isLoading value arrives, following the same
        // PartialPickup rule as the observer.
        if (serviceType == ServiceType.PartialPickup) {
            binding.progressbar.visibility = View.GONE
        } else {
            binding.progressbar.visibility = View.VISIBLE
        }

        setOnClickListeners()
        setObservers()
    }

    private fun setObservers() {
        // The order details are hidden while loading, so stale values are not shown during a
        // refetch; the spinner shows only while loading, and never for PartialPickup.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.orderInfoScrollView.isVisible = !isLoading
            // For example, while loading with PartialPickup the scroll view is hidden and the
            // spinner stays hidden too.
            binding.progressbar.isVisible = isLoading && serviceType != ServiceType.PartialPickup
        }

        // A null or empty message hides the whole error group.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            binding.errorGroup.isVisible = !message.isNullOrEmpty()
            binding.errorMessage.text = message
        }

        viewModel.recipientName.observe(viewLifecycleOwner) {
            binding.recipientName.text = it
        }

        viewModel.recipientPhone.observe(viewLifecycleOwner) {
            binding.recipientPhone.text = it
        }

        viewModel.recipientAddress.observe(viewLifecycleOwner) {
            binding.recipientAddress.text = it
        }

        viewModel.payTypeName.observe(viewLifecycleOwner) {
            binding.payType.text = it
        }

        viewModel.productsCount.observe(viewLifecycleOwner) {
            binding.productsCount.text = it
        }

        viewModel.productsInfo.observe(viewLifecycleOwner) {
            binding.productsInfo.text = it
        }

        viewModel.totalPrice.observe(viewLifecycleOwner) {
            setPrice(binding.totalPrice, it, false)
        }

        viewModel.shippingFee.observe(viewLifecycleOwner) {
            setPrice(binding.shippingFee, it, false)
        }

        // A null discount hides its group, yet setPrice still writes a zero amount into the hidden
        // view.
        viewModel.shippingFeeDiscount.observe(viewLifecycleOwner) { discount ->
            binding.shippingFeeDiscountGroup.isVisible = discount != null
            setRedTextColor(setPrice(binding.shippingFeeDiscount, discount, true))
        }

        viewModel.couponDiscount.observe(viewLifecycleOwner) { discount ->
            binding.couponGroup.isVisible = discount != null
            setRedTextColor(setPrice(binding.couponDiscount, discount, true))
        }

        viewModel.promotionDiscount.observe(viewLifecycleOwner) { discount ->
            binding.promotionGroup.isVisible = discount != null
            setRedTextColor(setPrice(binding.promotionDiscount, discount, true))
        }

        viewModel.totalPayment.observe(viewLifecycleOwner) {
            setPrice(binding.totalPayment, it, false)
        }

        viewModel.isBubbleHintVisible.observe(viewLifecycleOwner) {
            binding.bubbleHint.isVisible = it
        }

        viewModel.isConfirmEnabled.observe(viewLifecycleOwner) {
            binding.confirmCheckoutBtn.isEnabled = it
        }

        // The pair carries the event type first and the link second.
        viewModel.redirectEvent.observe(viewLifecycleOwner) {
            handleRedirect(it.first, it.second)
        }

        viewModel.action.observe(viewLifecycleOwner) {
            handleAction(it)
        }
    }

    private fun setOnClickListeners() {
        // The coupon title and the coupon amount both open the shopping cart.
        for (row in listOf(binding.couponTitle, binding.couponDiscount)) row.setOnClickListener {
            handleAction(QuickCheckoutViewModel.ActionType.GoToShoppingCart)
        }

        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        // The confirm button goes through handleAction, which starts checkout in the view model.
        binding.confirmBtn.setOnClickListener {
            handleAction(QuickCheckoutViewModel.ActionType.Checkout)
        }

        // Hiding is local only; a later isBubbleHintVisible emission of true shows the hint again.
        binding.bubbleHint.setOnClickListener {
            binding.bubbleHint.visibility = View.GONE
        }
    }

    /**
     * Read from the arguments on each access; missing arguments or a value of another type give
     * Unknown.
     */
    val serviceType: ServiceType
        get() = arguments?.let { args ->
            args.getSerializable("arg_service_type") as? ServiceType
        } ?: ServiceType.Unknown

}

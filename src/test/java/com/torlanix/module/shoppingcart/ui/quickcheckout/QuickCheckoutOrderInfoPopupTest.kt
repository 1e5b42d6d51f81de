/*
 * Checks QuickCheckoutOrderInfoPopup against a local ShopServer under Robolectric. setUp wires the
 * shared singletons before any popup exists: ApiServices gets the started server's address, debug
 * prefs get a host, NyRouter gets the app, and PriceFormatHelper gets TWD formatting. Each test
 * then calls open, which saves a promo code, shows the popup for a service type and pumps the main
 * looper until the view model stops loading. Assertions read the popup's binding or the intents
 * the activity recorded, and tearDown stops the server.
 */
package com.torlanix.module.shoppingcart.ui.quickcheckout

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.api.ApiServices
import app.settings.DebugConfig
import com.torlanix.px.selectstore.SelectRetailStoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import priceformat.CurrencyConfig
import priceformat.PriceFormatHelper
import promocode.PromoCodeHelper
import router.NyRouter
import servicetype.ServiceType
import shopserver.ShopServer
import webpage.WEB_PAGE_FRAGMENT

@RunWith(RobolectricTestRunner::class)
class QuickCheckoutOrderInfoPopupTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own server, which tearDown
     * stops.
     */
    private val server = ShopServer()
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // The address returned by start is handed to ApiServices, so the popup's requests reach
        // this server.
        ApiServices.init(server.start())
        DebugConfig.init(app)
        // commit writes synchronously, so the host is stored before any popup is built. The
        // payment URL in confirmFollowsThePaymentRedirect starts with this host.
        app.getSharedPreferences(DebugConfig.PREF_NAME, Context.MODE_PRIVATE).edit()
            .putString(DebugConfig.KEY_HOST, "shop.torlanix.test").commit()
        NyRouter.init(app)
        // Maps TWD to the "NT$" prefix, which is why the amounts read like "NT$2,400".
        PriceFormatHelper.init(CurrencyConfig("TWD", priceUnits = mapOf("TWD" to "NT$")))
        // setup moves the activity through create, start and resume, so its fragment manager can
        // show a dialog.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    private fun open(type: ServiceType, promoCode: String? = null): QuickCheckoutOrderInfoPopup {
        // The code is saved before show, so it is in place when the popup sends its request. Only
        // the pickup case in aNullDiscountHidesItsGroup passes one.
        PromoCodeHelper(activity).savePromoCode(promoCode, null)
        val popup = QuickCheckoutOrderInfoPopup()
        // The key must match the argument name the popup reads its service type from.
        popup.arguments = Bundle().apply { putSerializable("arg_service_type", type) }
        popup.show(activity.supportFragmentManager, "quickCheckout")
        // Runs the pending transaction from show, so the popup's view and viewModel exist before
        // settle reads isLoading.
        shadowOf(Looper.getMainLooper()).idle()
        settle(popup)
        return popup
    }

    /** Runs the main looper until the popup's request has come back. */
    private fun settle(popup: QuickCheckoutOrderInfoPopup) {
        // The loop always makes at least one pass. tries only grows while loading, so it makes at
        // most 251 passes, about 5 s of sleep. After that it returns quietly, and the test's
        // assertions fail instead.
        var tries = 0
        do {
            // The sleep gives the server thread time to answer. The idle that follows delivers the
            // response on the main thread.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (popup.viewModel.isLoading.value == true && tries++ < 250)
    }

    private fun text(view: android.widget.TextView) = view.text.toString()

    /**
     * Each call takes the oldest recorded intent and removes it, so successive calls see routes in
     * the order they started.
     */
    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun showsTheStandInsOrderForTheServiceType() {
        val b = open(ServiceType.Delivery).binding
        // The sheet is 78% of the screen height. For an 800 px screen, that is 624 px.
        assertEquals((activity.resources.displayMetrics.heightPixels * 0.78).toInt(), b.root.layoutParams.height)
        assertEquals("Amy Lin", text(b.recipientName))
        assertEquals("Credit card", text(b.payType))
        assertEquals("2 items", text(b.productsCount))
        assertEquals("Bamboo tea tray", text(b.productsInfo))
        assertEquals("NT$2,400", text(b.totalPrice))
        assertEquals("NT$100", text(b.shippingFee))
        assertEquals("-NT$100", text(b.shippingFeeDiscount))
        assertEquals("-NT$240", text(b.promotionDiscount))
        // 2,400 + 100 shipping − 100 shipping discount − 240 promotion = 2,160.
        assertEquals("NT$2,160", text(b.totalPayment))
        assertEquals(ContextCompat.getColor(activity, app.R.color.cms_color_regularRed), b.promotionDiscount.currentTextColor)
        assertTrue(b.promotionGroup.visibility == View.VISIBLE && b.shippingFeeDiscountGroup.visibility == View.VISIBLE)
        // With no error, the hint shows and checkout is enabled.
        assertTrue(b.bubbleHint.visibility == View.VISIBLE && b.confirmCheckoutBtn.isEnabled)
        assertEquals(View.GONE, b.errorGroup.visibility)
    }

    @Test
    fun aNullDiscountHidesItsGroup() {
        val b = open(ServiceType.Delivery).binding
        // The delivery order has no coupon, so its group is hidden.
        assertEquals(View.GONE, b.couponGroup.visibility)

        // A second popup is shown on the same activity. Its own binding is read, not the first
        // one's.
        val pickup = open(ServiceType.PartialPickup, "AMY7-9").binding
        assertEquals("-NT$100", text(pickup.couponDiscount))
        assertEquals(View.VISIBLE, pickup.couponGroup.visibility)
        assertEquals(View.GONE, pickup.shippingFeeDiscountGroup.visibility)
        // This is 100 below the delivery total of 2,160, the same as the coupon discount shown
        // above.
        assertEquals("NT$2,060", text(pickup.totalPayment))
    }

    @Test
    fun confirmFollowsThePaymentRedirect() {
        val popup = open(ServiceType.Delivery)
        // The click sends a request, so settle runs again before the intent is read.
        popup.binding.confirmBtn.performClick()
        settle(popup)
        val intent = started()
        assertEquals("com.torlanix.base.router.args.WebActivity", intent.component!!.className)
        assertEquals(WEB_PAGE_FRAGMENT, intent.getStringExtra("fragmentPath"))
        // The host comes from the debug pref written in setUp.
        assertEquals("https://shop.torlanix.test/pay?salePageId=102&skuId=3&quantity=2&shopId=1",
            intent.getBundleExtra("bundle")!!.getString("url"))
    }

    @Test
    fun eachActionStartsItsRoute() {
        val popup = open(ServiceType.Delivery)
        // handleAction is called directly, with no click. Each route is consumed by started in the
        // same order.
        popup.handleAction(QuickCheckoutViewModel.ActionType.GoToHome)
        val home = started()
        assertEquals("com.torlanix.base.router.args.MainActivity", home.component!!.className)
        // CLEAR_TOP is tested with a bitwise and, since other flags may be set too.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)

        popup.handleAction(QuickCheckoutViewModel.ActionType.GoToTelriNexList)
        assertEquals("com.torlanix.base.router.args.MyTelriNex", started().component!!.className)

        popup.handleAction(QuickCheckoutViewModel.ActionType.SelectRetailStore)
        assertEquals(SelectRetailStoreFragment.ROUTE_KEY, started().getStringExtra("key"))

        popup.handleAction(QuickCheckoutViewModel.ActionType.GoToShoppingCart)
        val cart = started()
        assertEquals("com.torlanix.base.router.args.ShoppingCartActivity", cart.component!!.className)
        // The service type travels as its name string.
        assertEquals("Delivery", cart.getStringExtra("serviceType"))
        // The looper must run before the dismissal takes effect and isAdded turns false. Only this
        // action is checked for closing the popup.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(popup.isAdded)
    }

    @Test
    fun anErrorShowsTheErrorGroupAndConfirmTakesTheNeededStep() {
        // A store pickup with no store chosen comes back with an error instead of an order.
        val popup = open(ServiceType.RetailStorePickup)
        val b = popup.binding
        assertEquals(View.VISIBLE, b.errorGroup.visibility)
        assertEquals("Select a store for pickup", text(b.errorMessage))
        assertFalse(b.confirmCheckoutBtn.isEnabled)
        // With an error showing, confirm goes to the step that clears it, with no request. Idling
        // the looper is enough, without settle.
        b.confirmBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SelectRetailStoreFragment.ROUTE_KEY, started().getStringExtra("key"))

        // The refused type is named in the message.
        val refused = open(ServiceType.Unknown).binding
        assertEquals("Quick checkout does not serve Unknown", text(refused.errorMessage))
        assertEquals(View.VISIBLE, refused.errorGroup.visibility)
    }

    @Test
    fun theLoadedOrderHidesTheSpinnerUntilARefetch() {
        val popup = open(ServiceType.Delivery)
        val b = popup.binding
        val root = b.root as ViewGroup
        assertTrue(b.progressbar.visibility == View.GONE && b.orderInfoScrollView.visibility == View.VISIBLE)
        // The scroll view comes later in child order and has an opaque background, so it covers
        // the spinner drawn behind it.
        assertTrue(root.indexOfChild(b.orderInfoScrollView) > root.indexOfChild(b.progressbar))
        assertEquals(PixelFormat.OPAQUE, b.orderInfoScrollView.background.opacity)
        // The refetch is not settled. Its loading state alone flips the visibility before any
        // response comes back.
        popup.viewModel.fetchOrderInfo(ServiceType.Delivery.value, null, null)
        assertTrue(b.progressbar.visibility == View.VISIBLE && b.orderInfoScrollView.visibility == View.GONE)
    }

    @Test
    fun tappingTheCouponRowGoesToTheShoppingCart() {
        open(ServiceType.Delivery).binding.couponTitle.performClick()
        assertEquals("com.torlanix.base.router.args.ShoppingCartActivity", started().component!!.className)
    }
}

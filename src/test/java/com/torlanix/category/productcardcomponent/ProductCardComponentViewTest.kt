/*
 * Robolectric tests for CmsSmallProductComponentView, run against a ShopServer that each test
 * starts and stops. setUp points ApiServices at the server, initialises DebugConfig and places the
 * card in an activity. Tests either call setup directly, or push a new entity into the card's
 * view-model LiveData and idle the main looper so the observers update the views. Sold-out
 * handling depends on the retail-store flag in DebugConfig's preferences. The cart test polls
 * until the view model stops loading.
 */
package com.torlanix.category.productcardcomponent

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiServices
import app.settings.BackInStockStatus
import app.settings.DebugConfig
import com.torlanix.cms.CmsPageType
import com.torlanix.cms.views.CmsSmallProductComponentView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import productcard.ProductCardEntity
import shopserver.ShopServer
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class ProductCardComponentViewTest {
    /**
     * Each test instance gets its own server, started in setUp and stopped in tearDown.
     */
    private val server = ShopServer()
    private lateinit var card: CmsSmallProductComponentView
    private val cup = ProductCardEntity(101, "Celadon tea cup", BigDecimal("350"), BigDecimal("400"))

    @Before
    fun setUp() {
        ApiServices.init(server.start())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DebugConfig.init(activity)
        card = CmsSmallProductComponentView(activity, pageType = CmsPageType.MainPage)
        activity.setContentView(card)
        // Runs work posted during setContentView so that the card starts out laid out.
        idle()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The retail-store flag decides whether the sold-out rule takes effect; commit stores it
     * synchronously.
     */
    private fun retailStore() = card.context.getSharedPreferences(DebugConfig.PREF_NAME, Context.MODE_PRIVATE).edit()
        .putBoolean(DebugConfig.KEY_RETAIL_STORE, true).commit()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun text(view: android.widget.TextView) = view.text.toString()

    @Test
    fun setupDrawsPricesAndZerosWhenOneIsMissing() {
        card.setup(cup)
        assertEquals("$350" to "$400", text(card.priceView) to text(card.suggestPriceView))
        // When suggestPrice is null, both texts fall to "$0", not just the missing one.
        card.setup(cup.copy(id = 102, price = BigDecimal("1200"), suggestPrice = null))
        assertEquals("$0" to "$0", text(card.priceView) to text(card.suggestPriceView))
    }

    @Test
    fun newEntityReachesViewsThroughObservers() {
        retailStore()
        card.setup(cup)
        idle()
        // Setting the value directly and then idling delivers the change through the card's
        // observers, without calling setup.
        card.vm.productUiModel.value = cup.copy(title = "Bamboo tea tray", brandName = "Torlanix",
            soldOutActionType = BackInStockStatus.OUT_OF_STOCK)
        idle()
        assertEquals("Bamboo tea tray", text(card.titleView))
        assertEquals("Torlanix", text(card.brandName!!))
        assertEquals(View.VISIBLE, card.soldOutView.visibility)
        // Out of stock shows the sold-out label, makes the price INVISIBLE so it keeps its space,
        // and removes the cart button with GONE.
        assertEquals(View.INVISIBLE, card.priceView.visibility)
        assertEquals(View.GONE, card.addToShoppingCartButton.visibility)
        // BACK_IN_STOCK_ALERT brings the cart button back.
        card.vm.productUiModel.value = cup.copy(soldOutActionType = BackInStockStatus.BACK_IN_STOCK_ALERT)
        idle()
        assertEquals(View.VISIBLE, card.addToShoppingCartButton.visibility)
    }

    @Test
    fun soldOutRuleActsForRetailStoresOnly() {
        card.setup(cup)
        // Without the retail-store flag, the sold-out label stays hidden and the price stays
        // visible.
        card.bindSoldOutAction(card.soldOutView, BackInStockStatus.NO_RESTOCK)
        assertEquals(View.GONE, card.soldOutView.visibility)
        assertEquals(View.VISIBLE, card.priceView.visibility)

        retailStore()
        // With the flag on, RESTOCK shows the label and hides the suggest price;
        // BACK_IN_STOCK_ALERT reverses this.
        card.bindSoldOutAction(card.soldOutView, BackInStockStatus.RESTOCK)
        assertEquals(View.VISIBLE, card.soldOutView.visibility)
        assertEquals(View.INVISIBLE, card.suggestPriceView.visibility)
        card.bindSoldOutAction(card.soldOutView, BackInStockStatus.BACK_IN_STOCK_ALERT)
        assertEquals(View.GONE, card.soldOutView.visibility)
        assertEquals(View.VISIBLE, card.suggestPriceView.visibility)
        assertEquals(View.VISIBLE, card.addToShoppingCartButton.visibility)
    }

    /**
     * After the click, polls in 20 ms sleeps plus a looper idle until loadingState is no longer
     * true. It gives up after about 250 rounds.
     */
    private fun clickCart() {
        card.addToShoppingCartButton.performClick()
        var tries = 0
        do {
            Thread.sleep(20)
            idle()
        } while (card.vm.loadingState.value == true && tries++ < 250)
    }

    @Test
    fun cartClickAddsToStandInCart() {
        card.setup(cup.copy(id = 102))
        clickCart()
        assertEquals(true, card.vm.getAddToCartResult().value)
        // The server's cart array must now hold id 102, which proves the click reached the server.
        assertTrue(server.data.getAsJsonArray("cart").any { it.asInt == 102 })

        // Id 999 is unknown to the server, and the error text ends up in toastMessage.
        card.setup(cup.copy(id = 999))
        clickCart()
        assertEquals("Sale page 999 not found", card.vm.toastMessage.value)
    }
}

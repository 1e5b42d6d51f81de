/*
 * Drives the quick checkout popup in two steps: fetchOrderInfo loads the order, show spreads it
 * over one LiveData per field and keeps it in orderInfo, and checkout then emits the order's
 * pending step through action or requests a payment link and emits its path through redirectEvent.
 * showError clears orderInfo, so checkout waits for a fresh successful fetch; isLoading is raised
 * before each request and lowered in finally on every outcome.
 */
package com.torlanix.module.shoppingcart.ui.quickcheckout

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.R
import app.api.ApiCodes
import app.api.QuickCheckoutPaymentUrlAction
import app.api.WebApiClient
import app.settings.DebugConfig
import com.torlanix.data.model.px.QuickCheckoutOrderInfo
import com.torlanix.data.model.px.QuickCheckoutRequestBody
import com.torlanix.retrofit.bodyOrThrow
import kotlinx.coroutines.launch
import redirect.RedirectEvent
import java.math.BigDecimal

/**
 * The order info of the quick checkout popup, fetched from the shop's API for a service type and
 * promo code, and its checkout: the payment link to follow, or the step that the order still needs.
 */
class QuickCheckoutViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * checkout matches info.action to these names exactly and case-sensitively; any match,
     * Checkout and Nothing included, is emitted as is, and only a null or unknown name leads on to
     * the payment request.
     */
    enum class ActionType {
        Checkout,
        DismissPopup,
        GoToHome,
        GoToTelriNexList,
        SelectRetailStore,
        GoToShoppingCart,
        Nothing,
    }

    /**
     * Set only by show and cleared only by showError; checkout does nothing while it is null.
     */
    private var orderInfo: QuickCheckoutOrderInfo? = null

    val isLoading: LiveData<Boolean> = MutableLiveData(false)
    val errorMessage: LiveData<String?> = MutableLiveData()
    val recipientName: LiveData<String?> = MutableLiveData()
    val recipientPhone: LiveData<String?> = MutableLiveData()
    val recipientAddress: LiveData<String?> = MutableLiveData()
    val payTypeName: LiveData<String?> = MutableLiveData()
    val productsCount: LiveData<String> = MutableLiveData()
    val productsInfo: LiveData<String?> = MutableLiveData()
    val totalPrice: LiveData<BigDecimal?> = MutableLiveData()
    val shippingFee: LiveData<BigDecimal?> = MutableLiveData()
    val shippingFeeDiscount: LiveData<BigDecimal?> = MutableLiveData()
    val couponDiscount: LiveData<BigDecimal?> = MutableLiveData()
    val promotionDiscount: LiveData<BigDecimal?> = MutableLiveData()
    val totalPayment: LiveData<BigDecimal?> = MutableLiveData()
    val isBubbleHintVisible: LiveData<Boolean> = MutableLiveData(false)
    val isConfirmEnabled: LiveData<Boolean> = MutableLiveData(false)
    val redirectEvent: LiveData<Pair<RedirectEvent, String?>> = MutableLiveData()
    val action: LiveData<ActionType> = MutableLiveData()

    /**
     * The cast holds only because every field here is built as a MutableLiveData; setting value
     * needs the main thread, which viewModelScope's dispatcher gives.
     */
    private fun <T> LiveData<T>.set(value: T) {
        (this as MutableLiveData<T>).value = value
    }

    /**
     * The shop id comes from DebugConfig; promoCode and promoCodePoolGroupId may be null. A
     * non-success return code or missing data shows the answer's message, and a thrown exception
     * shows its own message.
     */
    fun fetchOrderInfo(serviceType: String, promoCode: String?, promoCodePoolGroupId: Long?) {
        isLoading.set(true)
        viewModelScope.launch {
            try {
                val answer = WebApiClient.webApiService.getQuickCheckoutOrderInfo(
                    DebugConfig.instance.getShopId(), serviceType, promoCode, promoCodePoolGroupId).bodyOrThrow()
                val info = answer.data
                if (answer.returnCode != ApiCodes.API0001.name || info == null) {
                    showError(answer.message)
                } else {
                    show(info)
                }
            } catch (e: Exception) {
                showError(e.message)
            } finally {
                isLoading.set(false)
            }
        }
    }

    /**
     * Keeps info for checkout even when it carries an error message, so checkout can still route
     * to the step in its action.
     */
    private fun show(info: QuickCheckoutOrderInfo) {
        orderInfo = info
        recipientName.set(info.recipientName)
        recipientPhone.set(info.recipientPhone)
        recipientAddress.set(info.recipientAddress)
        payTypeName.set(info.payTypeName)
        productsCount.set(getApplication<Application>().getString(R.string.quick_checkout_products_count, info.quantity))
        productsInfo.set(info.productTitle)
        totalPrice.set(info.totalPrice)
        shippingFee.set(info.shippingFee)
        shippingFeeDiscount.set(info.shippingFeeDiscount)
        couponDiscount.set(info.couponDiscount)
        promotionDiscount.set(info.promotionDiscount)
        totalPayment.set(info.totalPayment)
        isBubbleHintVisible.set(info.isBubbleHintVisible)
        errorMessage.set(info.errorMessage)
        // Confirm is enabled only without an error message: null or empty enables it, and any text
        // disables it.
        isConfirmEnabled.set(info.errorMessage.isNullOrEmpty())
    }

    /**
     * Other fields keep their last values; only the error text, the confirm state and orderInfo
     * change.
     */
    private fun showError(message: String?) {
        orderInfo = null
        errorMessage.set(message)
        isConfirmEnabled.set(false)
    }

    /**
     * An order that still needs a step (its action) goes there; else the payment link is asked
     * for and followed as a path on the shop's host.
     */
    fun checkout() {
        val info = orderInfo ?: return
        val step = info.action?.let { name -> ActionType.entries.firstOrNull { it.name == name } }
        if (step != null) {
            action.set(step)
            return
        }
        // Reached only with an order and no matched step; the request uses the order's sale page,
        // SKU and quantity.
        isLoading.set(true)
        viewModelScope.launch {
            try {
                val answer = QuickCheckoutPaymentUrlAction(QuickCheckoutRequestBody(
                    DebugConfig.instance.getShopId(), info.salePageId, info.skuId, info.quantity)).execute()
                val paymentUrl = answer.data?.paymentUrl
                // A missing or empty link counts as failure even with a success code, and
                // showError then clears orderInfo, so a second tap does nothing until the order is
                // fetched again.
                if (answer.returnCode != ApiCodes.API0001.name || paymentUrl.isNullOrEmpty()) {
                    showError(answer.message)
                } else {
                    val uri = Uri.parse(paymentUrl)
                    // Keeps only the encoded path and query of the link and drops the scheme and
                    // host: path /pay/1 with query t=2 gives /pay/1?t=2, and no query gives
                    // /pay/1.
                    redirectEvent.set(RedirectEvent.Redirect to uri.encodedPath + (uri.encodedQuery?.let { "?$it" } ?: ""))
                }
            } catch (e: Exception) {
                showError(e.message)
            } finally {
                isLoading.set(false)
            }
        }
    }
}

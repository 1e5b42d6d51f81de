/*
 * Runs once per process before any component, and initialises the static helpers in this order:
 * context, resources, settings, API services, router, price format and the third-party SDK.
 */
package com.torlanix

import android.app.Application
import app.AppResources
import app.api.ApiServices
import app.settings.DebugConfig
import com.torlanix.thirdpartysdk.QuantumGraphInitializer
import core.AppContext
import priceformat.CurrencyConfig
import priceformat.PriceFormatHelper
import router.NyRouter

/**
 * The app's start: sets up, before any screen runs, what the code reads — the shop API services on
 * the base-URL setting, the router, the settings and the SDKs.
 */
class ShopApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContext.init(this)
        AppResources.init(this)
        DebugConfig.init(this)
        ApiServices.init(ApiServices.baseUrl(this))
        NyRouter.init(this)
        val currency = getString(R.string.shop_currency)
        // The currency code and its price unit both come from string resources, which gives a
        // one-entry unit map.
        PriceFormatHelper.init(CurrencyConfig(currency, priceUnits = mapOf(currency to getString(R.string.shop_price_unit))))
        QuantumGraphInitializer.initialize(this)
    }
}

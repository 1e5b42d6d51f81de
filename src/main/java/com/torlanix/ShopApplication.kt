package com.torlanix

import android.app.Application
import app.api.ApiServices
import app.settings.DebugConfig
import com.torlanix.thirdpartysdk.QuantumGraphInitializer
import router.NyRouter

/**
 * The app's start: sets up, before any screen runs, what the code reads — the shop API services on
 * the base-URL setting, the router, the settings and the SDKs.
 */
class ShopApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        DebugConfig.init(this)
        ApiServices.init(ApiServices.baseUrl(this))
        NyRouter.init(this)
        QuantumGraphInitializer.initialize(this)
    }
}

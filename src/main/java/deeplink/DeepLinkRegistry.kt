/*
 * Defines the resolver interface and a process-wide slot for the current resolver, which
 * AppNavigator consults for links that are not sale pages. The default resolver maps a few paths
 * on the configured host to the home screen, the cart or a named route.
 */
package deeplink

import android.net.Uri
import app.settings.DebugConfig
import com.torlanix.base.router.args.MainActivityArgs
import com.torlanix.base.router.args.MyTelriNexArgs
import com.torlanix.base.router.args.ShoppingCartActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import navigation.toMainActivity
import navigation.toShoppingCart
import routebuilder.buildRoute
import routes.AppRouter

/** Turns a link into a route inside the app, or null when the app has no screen for it. */
fun interface DeepLinkResolver {
    fun resolve(url: String): RouteMeta?
}

/** The resolver the app's links go through; the shop's own by default. */
object DeepLinkRegistry {
    /**
     * Mutable and nullable, so it can be replaced or cleared; while null, AppNavigator resolves
     * other links to null.
     */
    @JvmStatic
    var resolver: DeepLinkResolver? = ShopDeepLinkResolver()
}

/** Links on the shop's host (DebugConfig) to its home, its cart and the TelriNex list. */
class ShopDeepLinkResolver : DeepLinkResolver {
    override fun resolve(url: String): RouteMeta? {
        val uri = Uri.parse(url)
        if (!uri.host.equals(DebugConfig.instance.getHost(), ignoreCase = true)) return null
        // Trailing slashes are dropped and the path is lowercased, so /V2/Main/ matches /v2/main,
        // and a bare host opens home; the cart gets the serviceType query value, null when absent.
        return when (uri.path.orEmpty().trimEnd('/').lowercase()) {
            "", "/v2/main" -> AppRouter.toMainActivity(MainActivityArgs())
            "/v2/shoppingcart" -> AppRouter.toShoppingCart(ShoppingCartActivityArgs(uri.getQueryParameter("serviceType")))
            "/v2/mytelrinex" -> buildRoute("com.torlanix.base.router.args.MyTelriNex", MyTelriNexArgs().toBundle())
            else -> null
        }
    }
}

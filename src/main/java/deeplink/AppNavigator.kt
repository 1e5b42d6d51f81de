/*
 * Resolves a URL by checking its path for sale pages first and only then falling back to the
 * registry's resolver; the extension starts whatever route comes back.
 */
package deeplink

import app.router.buildHiddenProductPage
import app.router.buildProductPageById
import android.content.Context
import android.net.Uri
import com.torlanix.nineyirouter.RouteMeta
import routing.RouteScope

/**
 * Turns the shop's own links into in-app routes: /SalePage/Index/{id} and
 * /SalePage/Hidden/{code} open the product page; other links go to DeepLinkRegistry's resolver.
 */
open class AppNavigator {

    open fun resolve(url: String): RouteMeta? {
        val segments = Uri.parse(url).pathSegments
        // Only paths with exactly three segments whose first is SalePage, in any case, are handled
        // here: /salepage/index/42 has three, while /SalePage/Index has two and goes to the
        // registry, giving null when no resolver is set.
        if (segments.size != 3 || !segments[0].equals("SalePage", true)) return DeepLinkRegistry.resolver?.resolve(url)
        return when {
            // A non-numeric id such as /SalePage/Index/abc gives null rather than reaching the
            // registry.
            segments[1].equals("Index", true) -> segments[2].toIntOrNull()?.let { RouteScope.INSTANCE.buildProductPageById(it) }
            segments[1].equals("Hidden", true) -> RouteScope.INSTANCE.buildHiddenProductPage(segments[2])
            else -> null
        }
    }
}

/** Starts the route that a link resolved to. */
fun RouteMeta.execute(context: Context) = navigate(context)

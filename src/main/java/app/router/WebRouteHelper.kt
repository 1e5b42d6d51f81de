package app.router

import android.os.Bundle
import route.RouteContext
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import navigation.RouteNavigator

/**
 * Common web route builder. Builds WebActivity route with the given fragment path and bundle.
 */
fun buildWebRoute(key: String, bundle: Bundle = Bundle()): RouteMeta = RouteNavigator.navigateWeb(
    RouteContext.Default,
    WebActivityArgs(
        fragmentPath = key,
        bundle = bundle
    )
)

/**
 * Convenience: builds a web route by its fragment path key.
 */
fun buildWebRouteByKey(key: String): RouteMeta = buildWebRoute(key)

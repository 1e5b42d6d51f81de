/*
 * Turns an activity class name and a bundle into a route whose intent carries the bundle as
 * extras. The product page and web builders only hand their typed arguments' bundles to route.
 * Every route fails with InitException until NyRouter.init has run, and the shared NyRouter
 * instance is created on the first call.
 */
package navigation

import android.os.Bundle
import com.torlanix.base.router.args.ProductPageActivityArgs
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.exception.InitException
import route.RouteContext
import router.NyRouter

/**
 * Builds the routes to the activities that take their arguments as intent extras.
 */
object RouteNavigator {
    @JvmStatic
    fun navigate(context: RouteContext, args: ProductPageActivityArgs): RouteMeta =
        route("com.torlanix.base.router.args.ProductPageActivity", args.toBundle())

    @JvmStatic
    fun navigateWeb(context: RouteContext, args: WebActivityArgs): RouteMeta =
        route("com.torlanix.base.router.args.WebActivity", args.toBundle())

    /**
     * A route to [className] with [extras]; throws InitException before NyRouter.init.
     */
    @JvmStatic
    fun route(className: String, extras: Bundle): RouteMeta {
        if (!NyRouter.isInitialized) {
            throw InitException("NyRouter::Init::Invoke init(context) first!")
        }
        // Locking on the NyRouter class keeps two threads from both seeing null and storing
        // different instances.
        val router = synchronized(NyRouter::class.java) {
            NyRouter.instance ?: NyRouter().also { NyRouter.instance = it }
        }
        return NyRouter.route(router, className).withIntent { it.putExtras(extras) }
    }
}

/*
 * Extension functions on RouteContext that build routes to the main and shopping cart activities,
 * passing each typed argument object's bundle as extras through RouteNavigator.route, so both
 * throw InitException until NyRouter.init has run.
 */
package navigation

import com.torlanix.base.router.args.MainActivityArgs
import com.torlanix.base.router.args.ShoppingCartActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import route.RouteContext

fun RouteContext.toMainActivity(args: MainActivityArgs): RouteMeta =
    RouteNavigator.route("com.torlanix.base.router.args.MainActivity", args.toBundle())

fun RouteContext.toShoppingCart(args: ShoppingCartActivityArgs): RouteMeta =
    RouteNavigator.route("com.torlanix.base.router.args.ShoppingCartActivity", args.toBundle())

package routebuilder

import android.os.Bundle
import com.torlanix.nineyirouter.RouteMeta
import navigation.RouteNavigator

/** A route to the screen of the given name with its arguments as extras. */
fun buildRoute(name: String, extras: Bundle): RouteMeta = RouteNavigator.route(name, extras)

package router

import route.RouteContext

/**
 * The route context of the product pages opened from a list of sale pages.
 */
object ProductSource : RouteContext

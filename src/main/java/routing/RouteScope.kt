/*
 * A single route context, reached from Java through the static field INSTANCE.
 */
package routing

import route.RouteContext

/**
 * The route context of the CMS page's links.
 */
class RouteScope private constructor() : RouteContext {
    companion object {
        @JvmField
        val INSTANCE = RouteScope()
    }
}

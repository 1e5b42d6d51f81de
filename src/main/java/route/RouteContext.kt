/*
 * A marker type whose companion object is itself the one default instance.
 */
package route

/**
 * The receiver of the route builders (buildContentRedirect, buildProductPage ...).
 * [Default] is the context used where no caller hands one in.
 */
interface RouteContext {
    companion object Default : RouteContext
}

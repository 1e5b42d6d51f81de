/*
 * Builds product page routes by passing ProductPageActivityArgs to RouteNavigator. Ordinary pages
 * are addressed by id with the Normal kind, hidden pages by code with the Hidden kind, and
 * buildProductPageFull lets the caller set every field, including the kind as a raw string.
 */
package app.router

import route.RouteContext
import com.torlanix.base.router.args.ProductPageActivityArgs
import com.torlanix.data.model.salepagev2info.SalePageKindDef
import com.torlanix.nineyirouter.RouteMeta
import navigation.RouteNavigator

/**
 * Product page route helpers.
 */
fun RouteContext.buildProductPageById(id: Int) = buildProductPage(id = id)

/**
 * fromShoppingCart defaults to false and hiddenCode is left null.
 */
fun RouteContext.buildProductPage(id: Int, fromShoppingCart: Boolean = false): RouteMeta =
    RouteNavigator.navigate(
        this,
        ProductPageActivityArgs(
            id = id,
            hiddenCode = null,
            productKind = SalePageKindDef.Normal.name,
            isFromShoppingCart = fromShoppingCart
        )
    )

/**
 * Passes -1 as the id, so the code is the only identifier given.
 */
fun RouteContext.buildHiddenProductPage(code: String): RouteMeta =
    RouteNavigator.navigate(
        this,
        ProductPageActivityArgs(
            id = -1,
            hiddenCode = code,
            productKind = SalePageKindDef.Hidden.name,
            isFromShoppingCart = false
        )
    )

/**
 * kind is passed unchecked; the other builders use SalePageKindDef names such as Normal and
 * Hidden.
 */
fun RouteContext.buildProductPageFull(
    id: Int,
    hiddenCode: String?,
    fromShoppingCart: Boolean = false,
    kind: String,
    groupCode: String? = null
): RouteMeta =
    RouteNavigator.navigate(
        this,
        ProductPageActivityArgs(
            id = id,
            hiddenCode = hiddenCode,
            productKind = kind,
            groupCode = groupCode,
            isFromShoppingCart = fromShoppingCart
        )
    )

/**
 * The product page route builders with the route context as first argument.
 */
object ProductPageRoutes {
    // JvmStatic lets Java call these as static methods with the context as first argument.
    @JvmStatic
    fun buildProductPageById(context: RouteContext, id: Int): RouteMeta = context.buildProductPageById(id)

    @JvmStatic
    fun buildHiddenProductPage(context: RouteContext, code: String): RouteMeta = context.buildHiddenProductPage(code)
}

/*
 * Builds the route to a content-holder activity and the arguments and path for a sale page list.
 * buildContentRedirect fails if the router is not initialized, creates the shared router instance
 * under a lock if absent, then attaches a redirect action and an activity-configuration action to
 * the route. The sale page helpers both choose between two fragments by the same debug flag, so a
 * bundle and a path built together match.
 */
package app.router

import android.os.Bundle
import app.settings.DebugConfig
import route.RouteContext
import com.torlanix.base.router.args.ContentRedirectActivityArgs
import com.torlanix.base.router.args.PxSalePageListMainFragmentArgs
import com.torlanix.base.router.args.SalePageListFragmentArgs
import com.torlanix.base.utils.CategoryType
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.exception.InitException
import category.SalePageCategory
import navigation.ContentRedirectAction
import router.NyRouter
import routeinfo.ActivityInfo

/**
 * Common ContentFragmentHolderActivity route builder.
 * Adds ContentRedirectAction to the route.
 */
fun RouteContext.buildContentRedirect(
    key: String,
    bundle: Bundle = Bundle(),
    activityBlock: ((ActivityInfo) -> Unit)? = null
): RouteMeta {
    // The default bundle argument is a new empty Bundle on each call, so no state is shared
    // between calls.
    val params = ContentRedirectActivityArgs(key, bundle)
    // Throws InitException before any instance is created when init has not been called.
    if (!NyRouter.isInitialized) {
        throw InitException("NyRouter::Init::Invoke init(context) first!")
    }
    // Lazily creates the shared router instance.
    val router = synchronized(NyRouter::class.java) {
        // The check and the assignment happen together under the lock on the NyRouter class, so
        // concurrent callers cannot each create an instance.
        if (NyRouter.instance == null) {
            NyRouter.instance = NyRouter()
        }
        // The cast turns the nullable field into a non-null NyRouter for the route call.
        NyRouter.instance as NyRouter
    }
    // also returns the route itself once both actions are attached.
    return NyRouter.route(router, "com.torlanix.ContentFragmentHolderActivity").also { route ->
        route.addAction(ContentRedirectAction(params))
        // Added even when activityBlock is null; ActivityInfoBlock then does nothing when invoked.
        route.addAction(ActivityInfoBlock(activityBlock))
    }
}

/**
 * Variant with a pre-built Bundle.
 */
fun RouteContext.buildContentRedirectWithBundle(key: String, bundle: Bundle): RouteMeta {
    return buildContentRedirect(key, bundle)
}

/**
 * Builds the arguments for the sale page list fragment.
 */
fun buildSalePageListBundle(
    typeId: Int,
    category: SalePageCategory? = null,
    keyword: String? = null,
    categoryType: CategoryType = CategoryType.Shop
): Bundle {
    // Only typeId and keyword reach the Px variant, so category and categoryType are dropped when
    // the flag is on.
    return if (DebugConfig.isPxSalePageList()) {
        PxSalePageListMainFragmentArgs(typeId, keyword).toBundle()
    } else {
        SalePageListFragmentArgs(
            isFromProfile = false,
            typeId = typeId,
            categoryType = categoryType,
            category = category,
            customSearchKeyword = keyword
        ).toBundle()
    }
}

/**
 * Returns the appropriate fragment path for sale page list.
 */
fun salePageListPath(): String {
    // Tests the same flag as buildSalePageListBundle, so the path matches the bundle as long as
    // the flag does not change between the two calls.
    return if (DebugConfig.isPxSalePageList()) {
        "com.torlanix.base.router.args.PxSalePageListMainFragment"
    } else {
        "com.torlanix.base.router.args.SalePageListFragment"
    }
}

/**
 * The route builders of this file with the route context as first argument.
 */
object ContentRouteHelper {
    /**
     * JvmStatic exposes this as a static method for Java callers.
     */
    @JvmStatic
    fun buildContentRedirect(context: RouteContext, key: String, bundle: Bundle): RouteMeta =
        context.buildContentRedirect(key, bundle)
}

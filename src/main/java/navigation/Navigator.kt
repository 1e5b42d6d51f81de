/*
 * Builds content-redirect routes on RouteContext.Default, each targeting a fragment named by one
 * of these class-name strings. The open functions put the promotion id, an optional store id and a
 * deep-link flag into a bundle and navigate at once. activityPage only returns its route, and the
 * caller must start it.
 */
package navigation

import android.content.Context
import androidx.core.os.bundleOf
import app.router.buildContentRedirect
import com.torlanix.nineyirouter.RouteMeta
import route.RouteContext

/**
 * Routes to the shop's activity and promotion pages, each a fragment shown by
 * ContentFragmentHolderActivity.
 */
object Navigator {
    /**
     * These strings are passed unchanged as the fragment key of buildContentRedirect, so each must
     * match the fragment's full class name exactly.
     */
    const val ACTIVITY_PAGE = "com.torlanix.activity.ActivityListFragment"
    const val STORE_PROMOTION = "com.torlanix.promotion.StorePromotionFragment"
    const val PROMOTION = "com.torlanix.promotion.PromotionEngineDetailFragment"
    const val DISCOUNT_PROMOTION = "com.torlanix.promotion.PromotionDiscountDetailFragment"

    @JvmStatic
    fun activityPage(): RouteMeta = RouteContext.Default.buildContentRedirect(ACTIVITY_PAGE)

    @JvmStatic
    fun openStorePromotion(context: Context, promotionId: Int, storeId: Int?, fromDeepLink: Boolean) {
        // A null storeId is put into the bundle as a null entry rather than left out, so the key
        // is always present.
        val bundle = bundleOf("promotionId" to promotionId, "storeId" to storeId, "fromDeepLink" to fromDeepLink)
        RouteContext.Default.buildContentRedirect(STORE_PROMOTION, bundle).navigate(context)
    }

    @JvmStatic
    fun openPromotion(context: Context, promotionId: Int, fromDeepLink: Boolean) {
        val bundle = bundleOf("promotionId" to promotionId, "fromDeepLink" to fromDeepLink)
        RouteContext.Default.buildContentRedirect(PROMOTION, bundle).navigate(context)
    }

    @JvmStatic
    fun openDiscountPromotion(context: Context, promotionId: Int, fromDeepLink: Boolean) {
        val bundle = bundleOf("promotionId" to promotionId, "fromDeepLink" to fromDeepLink)
        RouteContext.Default.buildContentRedirect(DISCOUNT_PROMOTION, bundle).navigate(context)
    }
}

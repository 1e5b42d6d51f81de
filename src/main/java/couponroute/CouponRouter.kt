/*
 * Builds RouteMeta targets for the coupon detail screen, addressed by its fragment's class name.
 */
package couponroute

import androidx.core.os.bundleOf
import app.router.buildContentRedirect
import com.torlanix.nineyirouter.RouteMeta
import route.RouteContext

object CouponRouter {
    const val COUPON_DETAIL = "com.torlanix.module.coupon.ui.detail.CouponDetailFragment"

    /**
     * The coupon detail page; [from] names the screen that opened it.
     */
    @JvmStatic
    fun couponDetail(promotionId: Int, campaignId: Int?, from: String): RouteMeta =
        RouteContext.Default.buildContentRedirect(
            COUPON_DETAIL,
            bundleOf("promotionId" to promotionId, "campaignId" to campaignId, "from" to from)
        )
}

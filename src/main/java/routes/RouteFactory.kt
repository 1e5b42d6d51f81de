/*
 * Builds content-redirect routes on the default route context: a fragment's class name picks the
 * page, and a bundle carries its arguments under fixed keys.
 */
package routes

import android.content.Context
import androidx.core.os.bundleOf
import app.router.buildContentRedirect
import com.torlanix.nineyirouter.RouteMeta
import route.RouteContext

/**
 * Routes to the staff board and video pages, fragments shown by ContentFragmentHolderActivity.
 */
object RouteFactory {
    const val STAFF_BOARD_DETAIL = "com.torlanix.staffboard.StaffBoardDetailFragment"
    const val VIDEO = "com.torlanix.video.VideoPlayerFragment"

    @JvmStatic
    fun staffBoardDetail(workId: String?, primaryId: String?): RouteMeta =
        RouteContext.Default.buildContentRedirect(STAFF_BOARD_DETAIL, bundleOf("workId" to workId, "primaryId" to primaryId))

    @JvmStatic
    fun openVideo(context: Context, videoId: String) {
        // Unlike staffBoardDetail, which only returns the route, this builds the route and starts
        // it at once from context.
        RouteContext.Default.buildContentRedirect(VIDEO, bundleOf("videoId" to videoId)).navigate(context)
    }
}

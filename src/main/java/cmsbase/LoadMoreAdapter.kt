/*
 * Provides two helpers for CMS lists. The first is a base adapter with load-more flags that both
 * start false. The second is a divider view sized as a full-width RecyclerView row.
 */
package cmsbase

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter that loads more rows near its end: the page runs the load, clears [isLoading] when it
 * is done and [hasMore] when nothing is left.
 */
abstract class LoadMoreAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var hasMore: Boolean = false
    var isLoading: Boolean = false
}

/**
 * A thin grey line between CMS modules.
 */
class CmsDividerView(context: Context) : View(context) {
    init {
        // The height is 8 density-scaled pixels, that is 8dp, which is 24 px at a density of 3.
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (context.resources.displayMetrics.density * 8).toInt())
        setBackgroundColor(context.getColor(com.torlanix.R.color.cms_divider))
    }
}

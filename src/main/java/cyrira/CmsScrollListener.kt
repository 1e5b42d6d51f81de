/*
 * Turns vertical scroll deltas into direction codes for the owner's page callback: 1 for a
 * positive dy, 2 for a negative dy, and nothing when dy is zero or the callback is null.
 */
package cyrira

import androidx.recyclerview.widget.RecyclerView

class CmsScrollListener(val owner: CmsPageLayout) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when {
            dy > 0 -> owner.pageCallback?.onScroll(1) // Down
            dy < 0 -> owner.pageCallback?.onScroll(2) // Up
        }
    }

}

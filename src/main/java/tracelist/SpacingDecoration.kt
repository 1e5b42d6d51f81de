/*
 * Adds a bottom gap under every row, the last one included; the size is read from resources on
 * each layout pass.
 */
package tracelist

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.trace.R

/**
 * Spaces the rows of a list apart by xsmall_space.
 */
class SpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = view.resources.getDimensionPixelSize(R.dimen.xsmall_space)
    }
}

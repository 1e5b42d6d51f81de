/*
 * Turns swipes left or right into Callback calls; drags are off, as the drag flags are zero and
 * onMove refuses every move.
 */
package tracelist

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Hands a row swiped sideways to the adapter's callback.
 */
class SwipeCallback(private val adapter: SalePageAdapter) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.callback.onSwipe(viewHolder, direction)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // super clears the row's swipe translation before the callback learns that the gesture
        // ended.
        super.clearView(recyclerView, viewHolder)
        adapter.callback.onSwipeCleared()
    }
}

/*
 * Gives small product modules (view types 6 and 13) span size 3 and every other module span size
 * 6, so in a six-span grid two small products share a row that one other module fills.
 */
package cyrira

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

    var adapter: RecyclerView.Adapter<*>? = null

    override fun getSpanSize(position: Int): Int {
        // Until an adapter is assigned, every position gets span size 1.
        val currentAdapter = adapter ?: return 1
        return when (currentAdapter.getItemViewType(position)) {
            6, 13 -> 3 // small product modules
            else -> 6
        }
    }
}

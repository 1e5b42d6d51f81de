/*
 * Adapts a per-item span function into the index-based span lambda a lazy grid expects, fetching
 * items[index] and passing it with the scope.
 */
package app.ui.lazylist

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class GridSpanProvider<T>(
    private val transform: (LazyGridItemSpanScope, T) -> GridItemSpan,
    private val items: List<T>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
        transform(scope, items[index])
}

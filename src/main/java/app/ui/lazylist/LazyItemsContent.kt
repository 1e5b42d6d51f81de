/*
 * Renders the lazy-list row at an index by branching on the MenuItem subtype. Clickable items and
 * plain items both become TextItem rows with a remembered click action; any other subtype renders
 * nothing. The remembered action is rebuilt only when onItemClick or the item changes.
 */
package app.ui.lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.data.action.ItemHandle
import app.data.action.ItemTarget
import app.data.mapper.MenuItem

class LazyItemsContent(
    private val items: List<MenuItem>,
    private val onItemClick: (ItemHandle, ItemTarget) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        when (item) {
            is MenuItem.ClickableItem -> {
                // Type-2 clickable items pass true as the second TextItem argument, matching how
                // GridItemsContent renders its type-2 items.
                val isRow = item.type == 2
                val text = item.text()
                val isSelected = item.isSelected()
                val isEnabled = item.isEnabled()
                // Keyed on both inputs, so a new item or callback yields a fresh ItemClickAction
                // instead of one holding stale values.
                val action = remember(onItemClick, item) { ItemClickAction(onItemClick, item) }
                TextItem(text, isRow, isSelected = isSelected, isEnabled = isEnabled, onClick = action)
            }
            is MenuItem.PlainItem -> {
                val text = item.text()
                val isEnabled = item.isEnabled()
                val action = remember(onItemClick, item) { ItemTapAction(onItemClick, item) }
                // Plain items always pass true for that argument and are never shown as selected.
                TextItem(text, true, isSelected = false, isEnabled = isEnabled, onClick = action)
            }
            else -> { }
        }
    }
}

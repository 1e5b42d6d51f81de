/*
 * Renders the lazy-grid cell at a given index. It looks up the GridItem there, picks text or image
 * content from the item's type and kind, and routes taps to onItemClick. Each click handler is
 * built inside remember, so the same object is reused across recompositions until the callback or
 * the item changes.
 */
package app.ui.lazylist

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.action.ItemHandle
import app.data.action.ItemTarget
import app.data.mapper.GridItem
import app.data.mapper.ItemKind

class GridItemsContent(
    private val items: List<GridItem>,
    private val spacing: Float,
    private val onItemClick: (ItemHandle, ItemTarget) -> Unit,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        val current = items[index]
        // The type check runs before the kind checks, so a type-2 Image item still renders as
        // text. An item that matches no branch renders nothing.
        when {
            // Type 2 items are always shown as text rows, whatever their kind
            current.type == 2 -> {
                // Spacing is doubled before the dp conversion, so a spacing of 4f gives 8.dp.
                val mod = itemModifier(Modifier, (spacing * 2).dp)
                val action = remember(onItemClick, current) { GridItemClickAction(onItemClick, current) }
                TextItem(current.text, true, mod, current.isSelected, current.isEnabled, current.isHighlighted, action)
            }
            current.kind === ItemKind.Image -> ImageItem(current, onItemClick)
            current.kind === ItemKind.Text -> {
                val mod = itemModifier(Modifier, (spacing * 2).dp)
                val tap = remember(onItemClick, current) { GridTextItemClickAction(onItemClick, current) }
                // Unlike the type-2 branch, this branch passes false as the second argument and
                // leaves the highlight argument at its default.
                TextItem(current.text, false, mod, current.isSelected, current.isEnabled, onClick = tap)
            }
        }
    }
}

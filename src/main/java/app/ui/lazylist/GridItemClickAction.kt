/*
 * Binds a click callback to one grid item, so that invoking it passes that item's handle and
 * target.
 */
package app.ui.lazylist

import app.data.action.ItemHandle
import app.data.action.ItemTarget
import app.data.mapper.GridItem

internal class GridItemClickAction(
    private val action: (ItemHandle, ItemTarget) -> Unit,
    private val item: GridItem
) : () -> Unit {
    override fun invoke() {
        action(item.handle, item.target)
    }
}

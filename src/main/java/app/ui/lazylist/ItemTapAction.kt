/*
 * Tap handler used for plain menu items. Each call reads handle() and target() again and passes
 * them to the action.
 */
package app.ui.lazylist

import app.data.action.ItemHandle
import app.data.action.ItemTarget
import app.data.mapper.MenuItem

internal class ItemTapAction(
    private val action: (ItemHandle, ItemTarget) -> Unit,
    private val item: MenuItem
) : () -> Unit {
    override fun invoke() {
        action(item.handle(), item.target())
    }
}

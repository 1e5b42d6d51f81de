/*
 * Gives each menu item a lazy-list key: its own key(), or the index as text when key() is null, so
 * index 3 gives "3".
 */
package app.ui.lazylist

import app.data.mapper.MenuItem

internal object ItemKeyProvider : (Int, MenuItem) -> String {
    override fun invoke(index: Int, item: MenuItem): String {
        val id = item.key()
        return id ?: index.toString()
    }
}

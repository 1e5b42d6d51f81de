/*
 * Supplies the lazy-list content type for an index by asking the MenuItem at that position.
 */
package app.ui.lazylist

import app.data.mapper.MenuItem

internal class ItemContentTypeSelector(
    private val items: List<MenuItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index].contentType()
}

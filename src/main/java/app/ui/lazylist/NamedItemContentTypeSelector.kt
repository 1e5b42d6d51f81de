package app.ui.lazylist

import app.data.entry.NamedItem

internal class NamedItemContentTypeSelector(
    private val items: List<NamedItem>
) : (Int) -> Any? {
    /**
     * Lets the lazy list reuse compositions only among items sharing this type.
     */
    override fun invoke(index: Int): Any? = items[index].contentType()
}

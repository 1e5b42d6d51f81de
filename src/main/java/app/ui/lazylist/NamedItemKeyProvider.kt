package app.ui.lazylist

import app.data.entry.NamedItem

internal object NamedItemKeyProvider : (Int, NamedItem) -> String {
    override fun invoke(index: Int, item: NamedItem): String {
        val id = item.key()
        // A null key falls back to the position as a string.
        return id ?: index.toString()
    }
}

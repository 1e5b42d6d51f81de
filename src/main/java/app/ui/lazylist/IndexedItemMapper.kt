/*
 * Maps an index to transform(items[index]); the index itself is not passed on.
 */
package app.ui.lazylist

class IndexedItemMapper<T, R>(private val transform: (T) -> R, private val items: List<T>) : (Int) -> R {
    override fun invoke(index: Int): R = transform(items[index])
}

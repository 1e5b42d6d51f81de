/*
 * Turns an (index, item) binder into an index-only function by looking up items[index].
 */
package app.ui.lazylist

class IndexedItemBinder<T, R>(
    private val binder: (Int, T) -> R,
    private val items: List<T>
) : (Int) -> R {
    override fun invoke(index: Int): R {
        return binder(index, items[index])
    }
}

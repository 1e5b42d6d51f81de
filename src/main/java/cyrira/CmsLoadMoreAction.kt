/*
 * Invoking this does nothing while the adapter's pageCallback is null.
 */
package cyrira

/**
 * Asks the adapter's page, through its callback, for its next rows.
 */
class CmsLoadMoreAction(val adapter: CmsAdapter) : () -> Unit {
    override fun invoke() {
        adapter.pageCallback?.onLoadMore()
    }
}

package cyrira

/**
 * Asks the adapter's page for its next rows.
 */
class CmsLoadMoreAction(val adapter: CmsAdapter) : () -> Unit {
    override fun invoke() {
        adapter.loadMoreListener?.invoke()
    }
}

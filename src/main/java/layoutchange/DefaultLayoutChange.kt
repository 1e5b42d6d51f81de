/*
 * Default layout-change action for notifyLayoutChange; invoking it does nothing.
 */
package layoutchange

object DefaultLayoutChange : () -> Unit {
    override fun invoke() {
        // no-ops
    }
}

/*
 * Declares show, hide, pause and clean-up hooks for a page; the order of these calls is set by
 * whoever invokes them.
 */
package cyrira

interface PageLifecycle {
    fun onShow()
    fun onHide()
    fun onPause()
    fun cleanUp()
}

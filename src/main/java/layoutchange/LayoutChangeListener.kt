/*
 * Implemented by a view group that receives a layout-change action, together with optional top and
 * bottom groups, and decides how to apply it.
 */
package layoutchange

import android.view.ViewGroup

interface LayoutChangeListener {

    fun onLayoutChange(
        layoutChange: () -> Unit,
        top: ViewGroup?,
        bottom: ViewGroup?,
    )
}

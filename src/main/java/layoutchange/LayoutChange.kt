/*
 * Finds the nearest ancestor view that implements LayoutChangeListener and hands it a
 * layout-change action, or runs the action directly when there is no such ancestor.
 */
package layoutchange

import android.view.View
import android.view.ViewGroup

/**
 * Walks up one parent at a time. It returns null when it reaches a parent that is not a View, such
 * as the view root, or when the view has no parent.
 */
fun View.findLayoutChangeListener(): LayoutChangeListener? =
    when (val parent = this.parent) {
        is LayoutChangeListener -> parent
        is View -> parent.findLayoutChangeListener()
        else -> null
    }

fun LayoutChangeListener?.notifyLayoutChange(
    layoutChange: () -> Unit = DefaultLayoutChange,
    top: ViewGroup? = null,
    bottom: ViewGroup? = null,
) {
    // With no listener, the action runs immediately and top and bottom are ignored.
    when (this) {
        null -> layoutChange.invoke()
        else -> onLayoutChange(layoutChange, top, bottom)
    }
}

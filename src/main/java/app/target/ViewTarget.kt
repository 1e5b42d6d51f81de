/*
 * Lets request code reach the view that a target draws into.
 */
package app.target

import android.view.View

/** A request target backed by a view. */
interface ViewTarget<T : View> {
    fun getView(): T
}

package app.image

import android.view.View
import kotlinx.coroutines.Deferred

/**
 * Holds a view and the deferred result of its current request.
 */
class ViewTargetRequestDisposable(
    val view: View,
    @Volatile var deferred: Deferred<ImageResult>
) : Disposable

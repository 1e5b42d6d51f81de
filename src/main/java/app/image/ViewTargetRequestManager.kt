@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.image

import android.os.Looper
import android.view.View
import androidx.annotation.MainThread
import coil.request.ViewTargetRequestDelegate
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

/**
 * Manages each view's current request.
 */
class ViewTargetRequestManager(val view: View) : View.OnAttachStateChangeListener {

    var disposable: ViewTargetRequestDisposable? = null
    var job: Job? = null

    /** The [ViewTargetRequestDelegate] for the current request. */
    var delegate: ViewTargetRequestDelegate? = null

    /** Set when the view is attached; lets [track] reuse the current disposable. */
    var restartPending = false

    /** Create a new disposable for the current request in a thread safe manner. */
    @Synchronized
    fun track(deferred: Deferred<ImageResult>): ViewTargetRequestDisposable {
        // Reuse the existing disposable if this method is called on the main thread after the view was attached.
        disposable?.let {
            // Reuse happens once per attach and only on the main thread, so the restarted request
            // keeps the disposable handed out earlier.
            if (Looper.myLooper() == Looper.getMainLooper() && restartPending) {
                restartPending = false
                it.deferred = deferred
                return it
            }
        }
        // Otherwise the pending job is cancelled and a fresh disposable replaces the old one.
        job?.cancel()
        job = null
        return ViewTargetRequestDisposable(view, deferred).also { disposable = it }
    }

    /** Dispose and clear the current delegate. */
    @MainThread
    fun disposeDelegate(delegate: ViewTargetRequestDelegate?) {
        this.delegate?.dispose()
        this.delegate = null
    }

    @MainThread
    override fun onViewAttachedToWindow(view: View) {
        val d = delegate ?: return
        // Set before the delegate call below, so a track call it makes on this thread reuses the
        // current disposable.
        restartPending = true
        d.restart()
    }

    @MainThread
    override fun onViewDetachedFromWindow(view: View) {
        // The delegate stays referenced after detach, so a later attach can use it again.
        delegate?.dispose()
    }
}

package app.image

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that disposes the current delegate of its [ViewTargetRequestManager].
 */
class ViewTargetDisposeLambda(private val manager: ViewTargetRequestManager) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // disposeDelegate ignores its argument and always disposes the current delegate.
        manager.disposeDelegate(null)
    }
}

/*
 * Wraps async so a caller can start several tasks against one scope and later await the collected
 * Deferred results together.
 */
package coroutine

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.coroutines.CoroutineContext

/**
 * Launches a group of tasks in [scope] and keeps their Deferred results. With [throwOnFailure] a
 * task's exception fails its Deferred, so awaiting the group throws; without it the exception is
 * returned as a failed Result.
 */
class AsyncScope<T>(
    private val context: CoroutineContext,
    private val start: CoroutineStart,
    private val throwOnFailure: Boolean,
    private val scope: CoroutineScope,
    private val exceptionHandler: CoroutineExceptionHandler?,
) {
    /**
     * async appends to this list in call order, and nothing here clears it, so it keeps every task
     * started through this instance.
     */
    val deferredList = mutableListOf<Deferred<Result<T>>>()

    fun async(task: suspend CoroutineScope.() -> T) {
        // When exceptionHandler is given, it is added to context for each task. start decides
        // whether the task runs at once or, with LAZY, waits until its Deferred is started or
        // awaited.
        deferredList += scope.async(exceptionHandler?.let { context + it } ?: context, start) {
            if (throwOnFailure) Result.success(task()) else runCatching { task() }
        }
    }
}

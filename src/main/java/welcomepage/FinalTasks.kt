/*
 * Called with the flow's scope as the other groups are, but adds no job.
 */
package welcomepage

import coroutine.AsyncScope

/**
 * A task group of the welcome flow; nothing of this app runs in it yet, so it launches no task.
 */
class FinalTasks(private val viewModel: WelcomePageViewModel) {
    operator fun invoke(scope: AsyncScope<Any?>) {
    }
}

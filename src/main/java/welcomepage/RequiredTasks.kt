/*
 * One async job in the flow's scope updates the custom UI config through the view model's use
 * case.
 */
package welcomepage

import coroutine.AsyncScope

/**
 * Tasks the app can't start without: the custom UI config that lays out its pages.
 */
class RequiredTasks(private val viewModel: WelcomePageViewModel) {
    operator fun invoke(scope: AsyncScope<Any?>) {
        scope.async { viewModel.customUIUseCase.updateConfig() }
    }
}

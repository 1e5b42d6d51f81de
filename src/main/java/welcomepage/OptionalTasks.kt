/*
 * One async job fetches the member setting and saves it only when the fetch returns.
 */
package welcomepage

import coroutine.AsyncScope

/**
 * Tasks whose failure only gives a hint: the member setting (outer member code tracking).
 */
class OptionalTasks(private val viewModel: WelcomePageViewModel) {
    operator fun invoke(scope: AsyncScope<Any?>) {
        scope.async { viewModel.repo.saveMemberSetting(viewModel.repo.fetchMemberSetting()) }
    }
}

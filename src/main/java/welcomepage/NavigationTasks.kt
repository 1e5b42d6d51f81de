/*
 * Turns the helper's callback into a suspend call: the job waits until the continuation handed to
 * UriResultCallback resumes, then stores the URI on the view model.
 */
package welcomepage

import coroutine.AsyncScope
import kotlin.coroutines.suspendCoroutine
import navigation.NavigationHelper

/**
 * Finds where the app goes after the welcome screen (the deep link the launcher was opened with).
 */
class NavigationTasks(
    private val viewModel: WelcomePageViewModel,
    private val navigationHelper: NavigationHelper,
) {
    operator fun invoke(scope: AsyncScope<Any?>) {
        scope.async {
            viewModel.cachedUri = suspendCoroutine { navigationHelper.findTarget(UriResultCallback(it)) }
        }
    }
}

/*
 * One async job in the welcome flow's scope copies the title and status extras onto the view
 * model; a missing extra is stored as null.
 */
package welcomepage

import android.content.Intent
import coroutine.AsyncScope
import startup.StartupRequest

/**
 * Keeps the notification that the launching intent carries (its title and status).
 */
class IntentTasks(
    private val viewModel: WelcomePageViewModel,
    private val intent: Intent,
    private val request: StartupRequest,
) {
    operator fun invoke(scope: AsyncScope<Any?>) {
        scope.async {
            viewModel.cachedTitle = intent.getStringExtra(request.titleKey)
            viewModel.cachedStatus = intent.getStringExtra(request.statusKey)
        }
    }
}

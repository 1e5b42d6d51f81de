/*
 * Runs the welcome-screen startup and reports the outcome through single-shot LiveData events.
 * fetchData launches one coroutine that checks the notification status, saves a fresh startup
 * config, and then has each task class fill an AsyncScope with deferred work before awaiting the
 * groups in a fixed order. An exception in a required or essential group aborts the run. The
 * initial, navigation, optional and preload groups only record their first Result failure as a
 * hint in errors, which is posted before the completion event.
 */
package welcomepage

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coroutine.AsyncScope
import customui.CustomUiUseCase
import dialog.DialogButtonListener
import dialog.DialogHelper
import dialog.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent
import logging.ErrorLogger
import navigation.NavigationHelper
import startup.StartupRequest
import state.ResultHolder
import state.WelcomeResult

class WelcomePageViewModel(
    val repo: WelcomePageRepo,
    val customUIUseCase: CustomUiUseCase,
) : ViewModel() {
    /**
     * Hints gathered by hintWhenFail during one run; fetchData posts only the first and then
     * clears the list.
     */
    val errors = mutableListOf<WelcomeResult.Hint>()

    val resultHolder = ResultHolder()
    /**
     * Carries either the first hint or an Error; resultData exposes the same object as read-only
     * LiveData.
     */
    val resultSignal = SingleLiveEvent<WelcomeResult>()
    val resultData: LiveData<WelcomeResult> = resultSignal

    val completionSignal = SingleLiveEvent<Unit>()
    val completionData: LiveData<Unit> = completionSignal

    var cachedUri: Uri? = null
    var cachedStatus: String? = null
    var cachedTitle: String? = null

    /**
     * Holds the current run's coroutine so breakWhenFail can cancel it; each fetchData call
     * replaces it without cancelling the previous one.
     */
    var job: Job? = null

    fun fetchData(
        logErrors: Boolean,
        navigationHelper: NavigationHelper,
        request: StartupRequest,
        intent: Intent,
        dialogHelper: DialogHelper,
    ) {
        job = viewModelScope.launch {
            try {
                val data = repo.getAppNotification()
                // Any status other than exactly "online" ends the run here, so no config is saved,
                // no task starts and neither signal is posted.
                if (data.Status != "online") {
                    // The app is offline: show the message and stop loading
                    AlertDialog.Builder(dialogHelper.context)
                        .setMessage(data.OfflineMessage)
                        .setPositiveButton(R.string.ok, DialogButtonListener(dialogHelper))
                        .setTitle(R.string.notice)
                        .setCancelable(false)
                        .show()
                    return@launch
                }
                // The fetched config is saved before any task group is created.
                repo.saveStartupConfig(repo.fetchStartupConfig())

                // Initial tasks are fully awaited before the other groups are built; their
                // failures only become a hint.
                hintWhenFail(asyncInitialTasks(this))

                val navigationTasks = asyncNavigationTasks(this, navigationHelper)
                val requiredTasks = asyncRequiredTasks(this)
                val optionalTasks = asyncOptionalTasks(this)
                val preloadTasks = asyncPreloadTasks(this)
                val essentialTasks = asyncEssentialTasks(this)
                val intentTasks = asyncWithIntent(this, request, intent)
                val backgroundTasks = asyncBackgroundTasks(this)
                val finalTasks = asyncFinalTasks(this)

                // These groups are checked first: an exception from a required or essential task
                // cancels this job and posts an Error.
                breakWhenFail(requiredTasks + essentialTasks)
                hintWhenFail(navigationTasks + optionalTasks + preloadTasks)
                (intentTasks + backgroundTasks + finalTasks).awaitAll()

                // errors holds at most two hints, and the initial one is added first. If both an
                // initial task and an optional task fail, only the initial hint is posted.
                if (errors.isNotEmpty()) {
                    resultSignal.postValue(errors[0])
                    errors.clear()
                }
                completionSignal.postValue(Unit)
            } catch (e: Throwable) {
                if (logErrors) {
                    ErrorLogger.log(e)
                }
                // Cancellation, whether from breakWhenFail or from clearing the view model, is not
                // reported; breakWhenFail has already posted its own Error.
                if (e !is CancellationException) {
                    resultSignal.postValue(WelcomeResult.Error(e))
                }
            }
        }
    }

    // A failure here cancels the whole loading job and reports the error
    private suspend fun breakWhenFail(tasks: Collection<Deferred<Result<Any?>>>) {
        // awaitAll throws on a deferred that completed with an exception; the Result values
        // themselves are not inspected here.
        try {
            tasks.awaitAll()
        } catch (e: Throwable) {
            // Cancels the coroutine that fetchData launched, which is the one calling this
            // function; a resulting CancellationException is not posted again by fetchData.
            job?.cancel(null)
            resultSignal.postValue(WelcomeResult.Error(e))
        }
    }

    /**
     * Each async helper gives a task class an AsyncScope tied to the launched coroutine, lets it
     * register its deferreds, and returns that list.
     */
    private fun asyncNavigationTasks(
        scope: CoroutineScope,
        navigationHelper: NavigationHelper,
    ): List<Deferred<Result<Any?>>> {
        val asyncScope = AsyncScope<Any?>(Dispatchers.IO, CoroutineStart.DEFAULT, false, scope, null)
        NavigationTasks(this, navigationHelper).invoke(asyncScope)
        return asyncScope.deferredList
    }

    private fun asyncPreloadTasks(scope: CoroutineScope): List<Deferred<Result<Any?>>> {
        val asyncScope = AsyncScope<Any?>(Dispatchers.IO, CoroutineStart.DEFAULT, false, scope, null)
        PreloadTasks(this).invoke(asyncScope)
        return asyncScope.deferredList
    }

    private fun asyncFinalTasks(scope: CoroutineScope): List<Deferred<Result<Any?>>> {
        val asyncScope = AsyncScope<Any?>(Dispatchers.IO, CoroutineStart.DEFAULT, false, scope, null)
        FinalTasks(this).invoke(asyncScope)
        return asyncScope.deferredList
    }

    private fun asyncInitialTasks(scope: CoroutineScope): List<Deferred<Result<Any?>>> {
        val asyncScope = AsyncScope<Any?>(Dispatchers.IO, CoroutineStart.DEFAULT, false, scope, null)
        InitialTasks(this).invoke(asyncScope)
        return asyncScope.deferredList
    }

    private fun asyncWithIntent(
        scope: CoroutineScope,
        request: StartupRequest,
        intent: Intent,
    ): List<Deferred<Result<Any?>>> {
        val asyncScope = AsyncScope<Any?>(Dispatchers.IO, CoroutineStart.DEFAULT, false, scope, null)
        IntentTasks(this, intent, request).invoke(asyncScope)
        return asyncScope.deferredList
    }

    private fun asyncBackgroundTasks(scope: CoroutineScope): List<Deferred<Result<Any?>>> {
        val asyncScope = AsyncScope<Any?>(Dispatchers.IO, CoroutineStart.DEFAULT, false, scope, null)
        BackgroundTasks(this).invoke(asyncScope)
        return asyncScope.deferredList
    }

    private fun asyncEssentialTasks(scope: CoroutineScope): List<Deferred<Result<Any?>>> {
        // Unlike the hint groups, the essential and required scopes add a SupervisorJob to the
        // context and pass true.
        val asyncScope = AsyncScope<Any?>(Dispatchers.IO + SupervisorJob(), CoroutineStart.DEFAULT, true, scope, null)
        EssentialTasks(this).invoke(asyncScope)
        return asyncScope.deferredList
    }

    private fun asyncOptionalTasks(scope: CoroutineScope): List<Deferred<Result<Any?>>> {
        val asyncScope = AsyncScope<Any?>(Dispatchers.IO, CoroutineStart.DEFAULT, false, scope, null)
        OptionalTasks(this).invoke(asyncScope)
        return asyncScope.deferredList
    }

    private fun asyncRequiredTasks(scope: CoroutineScope): List<Deferred<Result<Any?>>> {
        val asyncScope = AsyncScope<Any?>(Dispatchers.IO + SupervisorJob(), CoroutineStart.DEFAULT, true, scope, null)
        RequiredTasks(this).invoke(asyncScope)
        return asyncScope.deferredList
    }

    // Failures here only keep the first error as a hint; loading goes on
    private suspend fun hintWhenFail(tasks: Collection<Deferred<Result<Any?>>>) {
        // Collects Result failures; a deferred that itself throws still makes awaitAll throw, and
        // fetchData's catch then posts that as an Error.
        val failures = mutableListOf<Throwable>()
        tasks.awaitAll().map { result -> result.onFailure { failures.add(it) } }
        if (failures.isNotEmpty()) {
            // Only the first failure is kept: results [success, failure A, failure B] add one hint
            // holding A.
            errors.add(WelcomeResult.Hint(failures[0]))
        }
    }
}

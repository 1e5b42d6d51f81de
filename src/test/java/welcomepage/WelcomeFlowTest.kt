/*
 * Tests of the startup flow under Robolectric against a local ShopServer, started before each test
 * and stopped after it. One test launches LauncherActivity and checks what it opens and what it
 * saves. The others edit server.data so that one step fails, run WelcomePageViewModel.fetchData on
 * a new activity, and count what resultData and completionData post.
 */
package welcomepage

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.api.ApiServices
import app.settings.AppSettingPreferences
import app.settings.CustomUIConfigPreferences
import app.settings.MemberSetting
import com.torlanix.LauncherActivity
import customui.CustomUiRepository
import dialog.DialogHelper
import navigation.NavigationHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import shopserver.ShopServer
import startup.StartupRequest
import state.WelcomeResult

@RunWith(RobolectricTestRunner::class)
class WelcomeFlowTest {
    private val server = ShopServer()

    @Before
    fun startServer() = ApiServices.init(server.start())

    @After
    fun stopServer() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        // Polls up to 1000 times with a 10 ms sleep between tries, giving background work about 10
        // s (1000 × 10 ms) before the timeout error.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            // done() is read after each idle, so main-thread posts from the background work have
            // already run.
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** Runs the flow on a view model of its own and returns what it posted. */
    private fun runFlow(): Pair<List<WelcomeResult>, Int> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val viewModel = ViewModelFactory(activity).create(WelcomePageViewModel::class.java)
        val results = mutableListOf<WelcomeResult>()
        var completions = 0
        // The observers attach before fetchData so that no post is missed; observeForever needs no
        // lifecycle owner.
        viewModel.resultData.observeForever { results += it }
        viewModel.completionData.observeForever { completions++ }
        viewModel.fetchData(false, NavigationHelper(activity), StartupRequest(), Intent(), DialogHelper(activity))
        // Waits for the job to finish rather than for a post, because the failure cases post no
        // completion.
        idleUntil { viewModel.job?.isCompleted == true }
        return results to completions
    }

    @Test
    fun welcomeFlowCompletesAgainstTheStandIn() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The launcher starts its next activity asynchronously, so the test waits until an intent
        // is queued.
        idleUntil { shadowOf(launcher).peekNextStartedActivity() != null }
        assertEquals("com.torlanix.base.router.args.MainActivity", shadowOf(launcher).nextStartedActivity.component?.className)
        assertTrue(launcher.isFinishing)
        // The startup settings and the custom UI config are saved where the app reads them.
        assertTrue(AppSettingPreferences(launcher).isEnableBackInStockAlert)
        assertEquals("OUT-0007", MemberSetting(launcher).outerMemberCode)
        val page = CustomUIConfigPreferences(launcher).prefs.getString(CustomUiRepository.CONFIG_KEY, null)
        assertTrue(page!!.contains("\"page\":\"home\""))
    }

    @Test
    fun offlineStatusShowsTheDialogAndPostsNothing() {
        // An offline status makes the flow show a dialog that cannot be cancelled, and the flow
        // posts no result or completion.
        server.data.getAsJsonObject("appNotification").addProperty("Status", "offline")
        val (results, completions) = runFlow()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("The shop is closed for maintenance until 6 am.", shadowOf(dialog).message)
        assertFalse(shadowOf(dialog).isCancelable)
        assertTrue(results.isEmpty())
        assertEquals(0, completions)
    }

    @Test
    fun requiredTaskFailurePostsTheErrorOnce() {
        // customUi is required, so without it the flow posts one Error and never completes.
        server.data.remove("customUi")
        val (results, completions) = runFlow()
        assertEquals(1, results.size)
        assertTrue(results[0] is WelcomeResult.Error)
        assertEquals(0, completions)
    }

    @Test
    fun optionalTaskFailurePostsAHintAndCompletes() {
        // memberSetting is optional: its failure posts a Hint, and the flow still completes once.
        server.data.remove("memberSetting")
        val (results, completions) = runFlow()
        assertEquals(1, results.size)
        assertTrue(results[0] is WelcomeResult.Hint)
        assertEquals(1, completions)
    }
}

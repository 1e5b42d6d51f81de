/*
 * A console runner: main starts a local ShopServer and publishes its base URL as a system
 * property. It then runs the StartApp test through JUnitCore, prints any failure traces and exits
 * with 0 on success or 1 otherwise. The test launches LauncherActivity and prints its visible
 * texts, then waits until that activity starts its next one. Next it opens
 * ContentFragmentHolderActivity with the reward point list fragment and waits until a RecyclerView
 * has children before printing that screen.
 */
package com.torlanix

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiServices
import com.torlanix.base.router.args.ContentRedirectActivityArgs
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

/**
 * The start command (README): starts the shop server stand-in on a free localhost port, points the
 * app's base-URL setting at it, launches the app under Robolectric and prints what its screens
 * show: the welcome screen, then a fragment screen (the reward point list).
 */
fun main() {
    val server = ShopServer()
    // The property is set before the test runs, so the app's API setup finds this server's
    // address.
    System.setProperty(ApiServices.BASE_URL_PROPERTY, server.start())
    System.setProperty("robolectric.usePreinstrumentedJars", "false")
    val result = JUnitCore.runClasses(StartApp::class.java)
    result.failures.forEach { println(it.trace) }
    // The server is stopped before exitProcess, because code after that call never runs.
    server.stop()
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val welcome = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        printScreen("Welcome screen", welcome)
        // The launcher starts its next activity asynchronously, so the test polls rather than
        // checking once.
        waitFor { shadowOf(welcome).peekNextStartedActivity() != null }
        println("The welcome flow completed; it opens ${shadowOf(welcome).nextStartedActivity.component?.className}\n")

        val args = ContentRedirectActivityArgs("com.torlanix.reward.RewardPointListFragment", Bundle())
        val intent = Intent(welcome, ContentFragmentHolderActivity::class.java).putExtras(args.toBundle())
        val screen = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup().get()
        waitFor { (screen.window.decorView.findList()?.childCount ?: 0) > 0 }
        printScreen("Reward point list", screen)
    }

    private fun waitFor(done: () -> Boolean) {
        // At most 500 rounds. Each round advances the looper by 20 ms and sleeps 10 ms of real
        // time, giving work on other threads a chance to post back. If the condition never holds,
        // the loop simply ends.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * Depth-first search that returns the first RecyclerView found, or null if the tree has none.
     */
    private fun View.findList(): RecyclerView? = when (this) {
        is RecyclerView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findList() }
        else -> null
    }

    private fun printScreen(title: String, activity: Activity) {
        println("== $title ==")
        fun walk(view: View) {
            // An invisible view is skipped together with all of its children.
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        println()
    }
}

/*
 * Tests for the reminder panel under Robolectric. A TelriNexReminderController is built on a
 * FrameLayout that becomes the HostActivity's content view. The tests push states, progress lists
 * and events through controller.viewModel(), then read the panel's views through binding. They
 * also call the runnables and animator listeners directly and advance the main Looper with idleFor
 * so that posted animations finish. All fields are built again for each test instance, so every
 * test starts with an empty calls list and a new binding. HostActivity.panel points back at the
 * controller, so showOverlay can collapse the panel.
 */
package com.torlanix.views

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import app.data.mapper.ColorResources
import app.data.mapper.TelriNexEvent
import app.data.mapper.TelriNexHost
import com.torlanix.overlay.OverlayType
import com.torlanix.px.telrinex.TelriNexReminderAction
import com.torlanix.px.telrinex.TelriNexReminderController
import mapper.Ids
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import telrinex.ui.TelriNexButtonState
import telrinex.ui.TelriNexProgressItem
import telrinex.ui.TelriNexReminderHideListener
import telrinex.ui.TelriNexReminderProgressListener
import telrinex.ui.TelriNexReminderRunnable
import telrinex.ui.TelriNexReminderState
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TelriNexReminderTest {
    /**
     * Records each host callback by name in calls so the tests can check their order, and
     * showOverlay also collapses the panel through panel whenever panel is set.
     */
    class HostActivity : ComponentActivity(), TelriNexHost {
        val calls = mutableListOf<String>()
        var panel: TelriNexReminderController? = null
        override fun onReminderStateChanged() {
            calls += "changed"
        }

        override fun showOverlay(type: OverlayType) {
            calls += type.name
            // The first test sets panel to null to skip this collapse, so the state it set is left
            // as it was.
            panel?.setMode(TelriNexReminderAction.Collapse)
        }
    }

    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    private val controller = TelriNexReminderController(activity, FrameLayout(activity).also(activity::setContentView))
    /**
     * Reading binding also wires panel, so in every test the host collapses the panel on
     * showOverlay unless the test clears panel.
     */
    private val binding = controller.binding.also { activity.panel = controller }
    private val button = TelriNexButtonState(isVisible = true, text = "Track", isClickable = true)
    /**
     * The baseline Expand state; the second test reads its texts and its visible, clickable button
     * back from the binding.
     */
    private val shown = TelriNexReminderState(TelriNexReminderAction.Expand, true, "Order 12", "Preparing", "Ready soon", "Store A", button = button)

    @Test
    fun stateTellsHostAndAsksOverlayUnlessDismissed() {
        // A Dismiss state only reports the change to the host, and no overlay type is recorded.
        controller.viewModel().setState(shown.copy(action = TelriNexReminderAction.Dismiss))
        assertEquals(listOf("changed"), activity.calls)

        // the host shows no overlay: with nothing shown, a reminder that isn't persistent loads nothing
        activity.panel = null
        controller.viewModel().setState(shown.copy(isPersistent = false))
        // calls keeps growing across both setState calls, so the second "changed" and "TelriNex",
        // the OverlayType name passed to showOverlay, both come from the non-persistent state.
        assertEquals(listOf("changed", "changed", "TelriNex"), activity.calls)
        assertEquals("", binding.titleText.text.toString())
    }

    @Test
    fun stateSetsModeAndFillsTexts() {
        // Expand hides processLayout with GONE but leaves reminderLayout INVISIBLE, not yet shown.
        controller.viewModel().setState(shown)
        assertEquals(View.GONE, binding.processLayout.visibility)
        assertEquals(View.INVISIBLE, binding.reminderLayout.visibility)
        // The title fills both titleText and summaryText, and the other three texts map one to
        // one.
        assertEquals(listOf("Order 12", "Order 12", "Preparing", "Ready soon", "Store A"),
            listOf(binding.titleText, binding.summaryText, binding.statusText, binding.contentText, binding.footerText).map { it.text.toString() })

        // While expanded with a visible button, the hint is hidden, the action text shows the
        // button's text and the toggle reads ✕.
        assertEquals(listOf(View.GONE, View.VISIBLE, "Track", "✕"),
            listOf(binding.hintLayout.visibility, binding.actionText.visibility, binding.actionText.text.toString(), binding.toggleButton.text.toString()))
        // One toggle click folds the panel: the hint shows, the action text goes INVISIBLE and the
        // toggle reads ▲. A second click brings the action text back.
        binding.toggleButton.performClick()
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE, "▲"),
            listOf(binding.hintLayout.visibility, binding.actionText.visibility, binding.toggleButton.text.toString()))
        binding.toggleButton.performClick()
        assertEquals(View.VISIBLE, binding.actionText.visibility)

        // the latest state comes back on an event
        binding.titleText.text = "stale"
        // Posting an event makes the controller apply the last state again, which overwrites the
        // changed title, so the controller must keep the last state it received.
        controller.viewModel().event.value = TelriNexEvent.Resume
        assertEquals("Order 12", binding.titleText.text.toString())
    }

    @Test
    fun progressRowsColouredByCurrentStepAndLastWithoutArrow() {
        val steps = listOf(
            TelriNexProgressItem(Date(0), "Ordered"),
            TelriNexProgressItem(Date(0), "Paid", "by card"),
            TelriNexProgressItem(null, "Preparing", isCurrent = true),
            TelriNexProgressItem(null, "Ready")
        )
        controller.viewModel().progress.value = steps
        // The same list is posted twice, yet there are still only three rows, so a new post
        // replaces the rows rather than adding to them.
        controller.viewModel().progress.value = steps
        // The first step becomes no row: its text goes to descriptionText, and only the three
        // later steps become rows.
        assertEquals("Ordered", binding.descriptionText.text.toString())
        val rows = (0 until binding.progressContainer.childCount).map { binding.progressContainer.getChildAt(it) }
        fun status(row: View) = row.findViewById<TextView>(Ids.status)!!
        assertEquals(listOf("Paid", "Preparing", "Ready"), rows.map { status(it).text.toString() })
        // Each colour depends on where the row sits against the isCurrent step: Paid, before it,
        // is black; Preparing, the current step, gets #142280; Ready, after it, gets black_735.
        assertEquals(
            listOf(ContextCompat.getColor(activity, ColorResources.cms_color_black), Color.parseColor("#142280"),
                ContextCompat.getColor(activity, ColorResources.cms_color_black_735)),
            rows.map { status(it).currentTextColor })
        // Only Paid, the one step given a message, shows its message view. The others are
        // INVISIBLE, so they keep their space.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE, View.INVISIBLE), rows.map { it.findViewById<View>(Ids.message)!!.visibility })
        // Only the last row drops its arrow, and it uses GONE.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), rows.map { it.findViewById<View>(Ids.arrow)!!.visibility })
    }

    @Test
    fun panelParksBelowAndSlidesUpThenHides() {
        binding.reminderLayout.visibility = View.INVISIBLE
        // Measuring at 320 px wide with no height limit gives the layout a measuredHeight for the
        // runnable to read.
        binding.reminderLayout.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        // With argument 0, the runnable parks the hidden layout below by its own height; a layout
        // measured 200 px tall would get translationY 200.
        TelriNexReminderRunnable(controller, 0).run()
        assertEquals(binding.reminderLayout.measuredHeight.toFloat(), binding.reminderLayout.translationY)

        controller.isAnimating = true
        // With argument 2 and isAnimating set, the runnable shows the layout and slides it up to
        // 0. Idling 300 ms lets the animation end, which clears isAnimating.
        TelriNexReminderRunnable(controller, 2).run()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertEquals(listOf(View.VISIBLE, 0f, false), listOf(binding.reminderLayout.visibility, binding.reminderLayout.translationY, controller.isAnimating))

        controller.isAnimating = true
        var animatingInCallback = true
        // The callback captures false, so the hide listener clears isAnimating before calling
        // back; it leaves the layout GONE.
        TelriNexReminderHideListener(controller) { animatingInCallback = controller.isAnimating }.onAnimationEnd(ValueAnimator())
        assertFalse(animatingInCallback)
        assertEquals(View.GONE, binding.reminderLayout.visibility)
    }

    @Test
    fun afterTheSlideUpThePulseTintsTheFill() {
        // Ending the slide-up starts a pulse on processAnimate. After 100 ms the fill layer, a
        // ClipDrawable at index 1 of the LayerDrawable, carries the tint, which is read from the
        // constant state's mTint by reflection.
        TelriNexReminderProgressListener(controller).onAnimationEnd(ValueAnimator())
        val fill = ((binding.processAnimate.progressDrawable as LayerDrawable).getDrawable(1) as ClipDrawable).drawable!!
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        assertEquals(Color.parseColor("#01B6E3"), ReflectionHelpers.getField<ColorStateList>(fill.constantState, "mTint").defaultColor)
        // The pulse must run without logging anything under the ExceptionLogger tag.
        assertEquals(emptyList<Any>(), ShadowLog.getLogsForTag("ExceptionLogger"))

        // a second slide-up replaces the loop, and folding the reminder away stops it
        TelriNexReminderProgressListener(controller).onAnimationEnd(ValueAnimator())
        val first = controller.progressLoop!!
        TelriNexReminderProgressListener(controller).onAnimationEnd(ValueAnimator())
        // Each slide-up end stops the loop before it and stores a new one in progressLoop, so only
        // the newest runs.
        assertEquals(listOf(false, true), listOf(first.isStarted, controller.progressLoop!!.isStarted))
        // Collapse stops the current loop but leaves it stored in progressLoop.
        controller.setMode(TelriNexReminderAction.Collapse)
        assertFalse(controller.progressLoop!!.isStarted)
    }
}

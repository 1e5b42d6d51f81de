/*
 * Drives a panel with two forms inflated into the container: the full reminder layout and the
 * compact process layout. The activity-scoped view model supplies the data. init attaches one
 * observer per live value, and setMode switches between the forms. Expand and hide start
 * animations and set isAnimating, which makes shouldRefresh false while a slide or fade runs.
 */
package com.torlanix.px.telrinex

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.databinding.TelriNexReminderBinding
import telrinex.ui.TelriNexReminderAnimatorListener
import telrinex.ui.TelriNexReminderHideListener
import telrinex.ui.TelriNexReminderObserver
import telrinex.ui.TelriNexReminderRunnable

/**
 * The TelriNex reminder panel, made by the activity that hosts it (a TelriNexHost) inside
 * [container]. The host sets states through [viewModel]; the panel shows either the full reminder
 * or the compact process bar.
 */
class TelriNexReminderController(val activity: ComponentActivity, container: ViewGroup) {
    /**
     * Passing true attaches the inflated panel to the container at once, so no addView follows.
     */
    val binding: TelriNexReminderBinding = TelriNexReminderBinding.inflate(activity.layoutInflater, container, true)
    var isAnimating = false

    /** The endless progress loop of the shown reminder, cancelled when the reminder goes away. */
    var progressLoop: Animator? = null

    /** A state reloads the panel only when no slide is running. */
    val shouldRefresh: Boolean
        get() = !isAnimating

    /**
     * Scoped to the activity, so the host gets this same instance from its own provider, and the
     * states it sets reach this panel.
     */
    private val viewModel = ViewModelProvider(activity)[TelriNexReminderViewModel::class.java]

    init {
        val stateObserver = TelriNexReminderObserver(this, 0)
        // The StateHolder wrapper lets a cleared state still emit. A null inner value is dropped
        // here and never reaches the observer.
        viewModel.reminderState.observe(activity) { holder -> holder.value?.let(stateObserver::onChanged) }
        viewModel.buttonState.observe(activity, TelriNexReminderObserver(this, 1))
        viewModel.title.observe(activity, TelriNexReminderObserver(this, 2))
        viewModel.status.observe(activity, TelriNexReminderObserver(this, 3))
        viewModel.content.observe(activity, TelriNexReminderObserver(this, 4))
        viewModel.footer.observe(activity, TelriNexReminderObserver(this, 5))
        viewModel.progress.observe(activity, TelriNexReminderObserver(this, 6))
        viewModel.event.observe(activity, TelriNexReminderObserver(this, 7))
    }

    fun viewModel(): TelriNexReminderViewModel = viewModel

    fun setMode(action: TelriNexReminderAction) {
        when (action) {
            TelriNexReminderAction.Dismiss -> hide()
            TelriNexReminderAction.Collapse -> {
                // The progress loop belongs to the full reminder, so it is stopped before that
                // layout is hidden.
                progressLoop?.cancel()
                binding.reminderLayout.visibility = View.GONE
                binding.processLayout.visibility = View.VISIBLE
            }
            // Skipped when the reminder is already visible, so a repeated Expand does not restart
            // the slide.
            TelriNexReminderAction.Expand -> if (binding.reminderLayout.visibility != View.VISIBLE) {
                // parked below its place, then slid up by onSlideDone
                isAnimating = true
                binding.processLayout.visibility = View.GONE
                // INVISIBLE rather than GONE keeps the layout in the measure and layout passes
                // while it is not drawn.
                binding.reminderLayout.visibility = View.INVISIBLE
                binding.reminderLayout.post(TelriNexReminderRunnable(this, 1))
            }
        }
    }

    fun onSlideDone() {
        binding.reminderLayout.post(TelriNexReminderRunnable(this, 2))
    }

    /**
     * Slides the reminder down and fades the process bar out; each ends GONE.
     */
    fun hide() {
        // Each form animates only if it is visible, so hide on a hidden panel starts nothing and
        // leaves isAnimating unchanged.
        if (binding.reminderLayout.visibility == View.VISIBLE) {
            isAnimating = true
            // Moving down by its own height puts the layout just below its place, e.g. 240 px for
            // a layout 240 px tall. The lambda given to the listener cancels the progress loop.
            binding.reminderLayout.animate().translationYBy(binding.reminderLayout.height.toFloat()).setDuration(150)
                .setListener(TelriNexReminderHideListener(this) { progressLoop?.cancel() }).start()
        }
        if (binding.processLayout.visibility == View.VISIBLE) {
            isAnimating = true
            // The lambda given to the listener sets alpha back to 1, so the bar is opaque when it
            // is next shown.
            binding.processLayout.animate().alpha(0f).setDuration(150)
                .setListener(TelriNexReminderAnimatorListener(this) { binding.processLayout.alpha = 1f }).start()
        }
    }
}

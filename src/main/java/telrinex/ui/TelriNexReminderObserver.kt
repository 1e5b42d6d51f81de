/*
 * Turns the values the controller observes into changes on its view binding, one observer per
 * mode. The reminder state can bring up the host's overlay, hide the controller or refresh the
 * view model. The button state swaps the toggle's icon and click listeners. Plain text values fill
 * single views. A progress list rebuilds the timeline rows. An event reapplies the view model's
 * latest reminder state.
 */
package telrinex.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.data.mapper.ColorResources
import app.data.mapper.StringResources
import app.data.mapper.TelriNexEvent
import app.data.mapper.TelriNexHost
import app.databinding.TelriNexProgressItemBinding
import app.date.TorlanixDateFormatter
import app.text.StringUtils
import com.torlanix.overlay.OverlayType
import com.torlanix.px.telrinex.TelriNexReminderAction
import com.torlanix.px.telrinex.TelriNexReminderController

/**
 * The cast on value depends on mode: 0 expects TelriNexReminderState, 1 TelriNexButtonState,
 * 2, 3 and 5 String, 4 CharSequence, 6 a progress item list, and any other mode a
 * TelriNexEvent. A mismatched pair throws ClassCastException.
 */
class TelriNexReminderObserver(
    private val controller: TelriNexReminderController,
    private val mode: Int
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (mode) {
            0 -> {
                val state = value as TelriNexReminderState

                // The host hears of every state change, before any visibility check can return
                // early.
                if (controller.activity is TelriNexHost) {
                    controller.activity.onReminderStateChanged()
                }
                // A non-Dismiss state arriving while both layouts are GONE asks the host to show
                // the TelriNex overlay.
                if (state.action != TelriNexReminderAction.Dismiss) {
                    if (controller.binding.reminderLayout.visibility == View.GONE &&
                        controller.binding.processLayout.visibility == View.GONE
                    ) {
                        if (controller.activity is TelriNexHost) {
                            controller.activity.showOverlay(OverlayType.TelriNex)
                        }
                    }
                }

                if (controller.activity is TelriNexHost) {
                    // This test treats INVISIBLE like GONE, unlike the GONE-only test above. With
                    // neither layout showing, the method returns without refreshing, and only
                    // non-persistent states hide the controller. Activities that are not hosts
                    // skip this test.
                    if (controller.binding.reminderLayout.visibility != View.VISIBLE &&
                        controller.binding.processLayout.visibility != View.VISIBLE
                    ) {
                        if (!state.isPersistent) {
                            controller.hide()
                        }
                        return
                    }
                }

                // The mode is set from the state's action before the view model refresh, and
                // neither happens unless the controller asks for a refresh.
                if (controller.shouldRefresh) {
                    controller.setMode(state.action)
                    controller.viewModel().refresh()
                }
            }
            1 -> {
                val state = value as TelriNexButtonState
                // Each emission installs a fresh click listener on the toggle, so the button
                // always acts for the state it currently shows: 4 alongside the close icon, 5
                // alongside the top icon.
                if (state.isVisible) {
                    controller.binding.hintLayout.visibility = View.GONE
                    controller.binding.actionText.visibility = View.VISIBLE
                    controller.binding.actionText.text = state.text
                    controller.binding.toggleButton.text =
                        controller.activity.getString(StringResources.icon_common_close)
                    controller.binding.toggleButton.setOnClickListener(
                        TelriNexReminderClickListener(
                            controller,
                            4
                        )
                    )
                } else {
                    controller.binding.hintLayout.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the action text's space in the layout while
                    // the hint is shown.
                    controller.binding.actionText.visibility = View.INVISIBLE
                    controller.binding.toggleButton.text =
                        controller.activity.getString(StringResources.icon_common_top)
                    controller.binding.toggleButton.setOnClickListener(
                        TelriNexReminderClickListener(
                            controller,
                            5
                        )
                    )
                }

                if (state.isClickable) {
                    controller.binding.actionText.setOnClickListener(
                        TelriNexReminderClickListener(controller, 6)
                    )
                } else {
                    // Clearing the listener stops a click handler left by an earlier clickable
                    // state from firing.
                    controller.binding.actionText.setOnClickListener(null)
                }
            }
            2 -> {
                val title = value as String
                // The same title fills both the title and the summary views.
                controller.binding.titleText.text = title
                controller.binding.summaryText.text = title
            }
            3 -> {
                controller.binding.statusText.text = value as String
            }
            4 -> {
                controller.binding.contentText.text = value as CharSequence
            }
            5 -> {
                controller.binding.footerText.text = value as String
            }
            6 -> {
                // Generics are erased at runtime, so this cast checks only that the value is a
                // List. A wrong element type throws later, when an item is read.
                val progress = value as List<TelriNexProgressItem>

                // Rows are rebuilt from scratch on each emission, so clearing first keeps repeated
                // emissions from stacking rows.
                controller.binding.progressContainer.removeAllViews()

                // The index is -1 when no item is current, so every inflated row falls into the
                // later-than-active colour branch. For example, with four items and index 2
                // current, row 1 is fully black, row 2 takes the highlight colour, and row 3
                // recolours only its status.
                val active = progress.indexOfFirst { it.isCurrent }

                progress.forEachIndexed { i, itemProgress ->
                    if (i == 0) {
                        if (itemProgress.time != null) {
                            // The time is shown with no year and no seconds.
                            controller.binding.timeText.text = TorlanixDateFormatter(itemProgress.time).run {
                                this.showYear = false
                                this.showSeconds = false
                                this.showTime = true
                                this.toString()
                            }
                        }
                        controller.binding.descriptionText.text = itemProgress.status
                    } else {
                        // The row is inflated without a parent and attached to the container at
                        // the end of this iteration.
                        val binding =
                            TelriNexProgressItemBinding.inflate(
                                LayoutInflater.from(controller.binding.root.context)
                            )

                        if (itemProgress.time != null) {
                            binding.time.text = TorlanixDateFormatter(itemProgress.time).run {
                                this.showYear = false
                                this.showSeconds = false
                                this.showTime = true
                                this.toString()
                            }
                        }
                        binding.status.text = itemProgress.status

                        // INVISIBLE keeps the row height the same whether or not it has a message.
                        if (!StringUtils.isEmpty(itemProgress.message)) {
                            binding.message.visibility = View.VISIBLE
                            binding.message.text = itemProgress.message
                        } else {
                            binding.message.visibility = View.INVISIBLE
                        }

                        if (i == active) {
                            binding.time.setTextColor(Color.parseColor("#142280"))
                            binding.status.setTextColor(Color.parseColor("#142280"))
                        } else if (i < active) {
                            binding.time.setTextColor(
                                ContextCompat.getColor(
                                    controller.binding.root.context,
                                    ColorResources.cms_color_black
                                )
                            )
                            binding.status.setTextColor(
                                ContextCompat.getColor(
                                    controller.binding.root.context,
                                    ColorResources.cms_color_black
                                )
                            )
                        } else {
                            binding.status.setTextColor(
                                ContextCompat.getColor(
                                    controller.binding.root.context,
                                    ColorResources.cms_color_black_735
                                )
                            )
                        }

                        // Only the final row hides its arrow, so a one-item list produces no rows
                        // and no arrow at all.
                        if (i == progress.size - 1) {
                            binding.arrow.visibility = View.GONE
                        }

                        controller.binding.progressContainer.addView(binding.root)
                    }
                }
            }
            else -> {
                // The event's contents are unused, but the cast still throws for a non-event
                // value. The outer value is asserted non-null and throws if unset; a null inner
                // state does nothing.
                val event = value as TelriNexEvent
                // reapply the latest reminder state
                val state =
                    controller.viewModel().reminderState.value!!.value
                if (state != null) {
                    controller.setMode(state.action)
                    controller.viewModel().refresh()
                }
            }
        }
    }
}

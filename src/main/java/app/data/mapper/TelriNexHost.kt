/*
 * Reminder code calls back into the activity through these two methods.
 */
package app.data.mapper

import com.torlanix.overlay.OverlayType

/**
 * An activity that shows the TelriNex reminder panel.
 */
interface TelriNexHost {
    fun onReminderStateChanged()

    fun showOverlay(type: OverlayType)
}

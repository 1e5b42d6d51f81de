package telrinex.ui

import java.util.Date

/**
 * One step of the reminder's progress; [isCurrent] marks the step reached now.
 */
data class TelriNexProgressItem(
    val time: Date?,
    val status: String,
    val message: String? = null,
    val isCurrent: Boolean = false
)

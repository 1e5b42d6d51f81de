package telrinex.ui

import com.torlanix.px.telrinex.TelriNexReminderAction

/**
 * What the reminder panel shows. A persistent reminder stays even when neither layout is shown.
 */
data class TelriNexReminderState(
    val action: TelriNexReminderAction,
    val isPersistent: Boolean = false,
    val title: String = "",
    val status: String = "",
    val content: CharSequence = "",
    val footer: String = "",
    val progress: List<TelriNexProgressItem> = emptyList(),
    val button: TelriNexButtonState = TelriNexButtonState()
)

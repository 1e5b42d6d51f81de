package telrinex.ui

/**
 * The panel's button row: the action [text] when visible (clickable or not), else the hint.
 */
data class TelriNexButtonState(
    val isVisible: Boolean = false,
    val text: String = "",
    val isClickable: Boolean = false
)

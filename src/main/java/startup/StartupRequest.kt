/*
 * Holds the two extra keys that IntentTasks reads; both default to the constants below, and
 * callers may pass other keys.
 */
package startup

/**
 * The extras under which a notification that opens the app carries its title and status.
 */
class StartupRequest(
    val titleKey: String = EXTRA_TITLE,
    val statusKey: String = EXTRA_STATUS,
) {
    companion object {
        const val EXTRA_TITLE = "com.torlanix.notification.title"
        const val EXTRA_STATUS = "com.torlanix.notification.status"
    }
}

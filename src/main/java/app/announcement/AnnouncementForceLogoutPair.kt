package app.announcement

/**
 * The start's announcements and forced-logout versions, fetched together.
 */
data class AnnouncementForceLogoutPair(val announcements: List<*>, val forceLogoutVersions: List<*>)

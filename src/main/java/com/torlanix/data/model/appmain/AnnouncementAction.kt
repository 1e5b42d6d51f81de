/*
 * Mutable holder; all fields start as 0 or null until filled from JSON.
 */
package com.torlanix.data.model.appmain

/**
 * An announcement shown at start, from the welcome page's announcement list.
 */
class AnnouncementAction {
    var code: Int = 0
    var message: String? = null
    var announcementId: String? = null
    var frequency: String? = null
}

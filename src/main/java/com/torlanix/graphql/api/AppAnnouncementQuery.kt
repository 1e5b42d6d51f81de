/*
 * Nested holders mirror the query's shape: Data holds a welcome page, which holds the announcement
 * list and its actions; every level and list item may be null, so readers must check each step.
 */
package com.torlanix.graphql.api

/**
 * The data of the start's announcement query.
 */
class AppAnnouncementQuery {
    data class Data(val welcomePage: WelcomePage? = null)

    data class WelcomePage(val appAnnouncementList: AppAnnouncementList? = null)

    data class AppAnnouncementList(val actions: List<Action?>? = null)

    data class Action(
        val code: String? = null,
        val message: String? = null,
        val announcementId: String? = null,
        val frequency: String? = null,
    )
}

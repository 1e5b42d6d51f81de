/*
 * Data nests the welcome page and its list of versions, each with a message; every level, the list
 * and its items may be null.
 */
package com.torlanix.graphql.api

/**
 * The data of the forced-logout version list query.
 */
class AppForcedLogoutVersionListQuery {
    data class Data(val welcomePage: WelcomePage? = null)

    data class WelcomePage(val forcedLogoutVersionList: ForcedLogoutVersionList? = null)

    data class ForcedLogoutVersionList(val versionList: List<Version?>? = null)

    data class Version(val message: String? = null, val version: String? = null)
}

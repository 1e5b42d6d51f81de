/*
 * Data nests the app state and its enable status, each level nullable, so isEnable is reached
 * through safe calls and may itself be null.
 */
package com.torlanix.graphql.api

/**
 * The data of the app enable status query.
 */
class AppEnableStatusQuery {
    data class Data(val appState: AppState? = null)

    data class AppState(val appEnableStatus: AppEnableStatus? = null)

    data class AppEnableStatus(val isEnable: Boolean? = null)
}

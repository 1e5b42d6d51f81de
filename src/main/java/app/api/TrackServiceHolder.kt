/*
 * Holds a shared tracking service that must be assigned before first use.
 */
package app.api

import com.torlanix.retrofit.apiservice.TrackService

object TrackServiceHolder {
    lateinit var trackService: TrackService
}

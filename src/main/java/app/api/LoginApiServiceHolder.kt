/*
 * Holds a process-wide login service that must be assigned before any read.
 */
package app.api

import com.torlanix.retrofit.apiservice.LoginApiService

object LoginApiServiceHolder {
    lateinit var loginApiService: LoginApiService
}

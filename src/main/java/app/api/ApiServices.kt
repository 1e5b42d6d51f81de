/*
 * The base URL comes from the system property when it is set, otherwise from the string resource.
 * init builds one Retrofit with one OkHttpClient and creates all five service interfaces from it,
 * so every holder points at the same server.
 */
package app.api

import android.content.Context
import app.R
import com.torlanix.retrofit.apiservice.Api2Service
import com.torlanix.retrofit.apiservice.CdnServiceKt
import com.torlanix.retrofit.apiservice.LoginApiService
import com.torlanix.retrofit.apiservice.TrackService
import com.torlanix.retrofit.apiservice.WebApiServiceKt
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Creates the shop's API services from the base URL and hands them to the clients and holders
 * that the app's calls read. The Application calls [init] with [baseUrl]; tests call it with the URL of
 * the server stand-in.
 */
object ApiServices {
    /** System property that points the app at a server; it wins over the api_base_url string. */
    const val BASE_URL_PROPERTY = "torlanix.api.baseUrl"

    fun baseUrl(context: Context): String =
        System.getProperty(BASE_URL_PROPERTY) ?: context.getString(R.string.api_base_url)

    /**
     * Retrofit rejects a base URL whose path lacks a trailing slash, so one is added: a base
     * ending in /v1 becomes /v1/, and one already ending in / is kept as it is.
     */
    fun init(baseUrl: String) {
        val retrofit = Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        WebApiClient.webApiService = retrofit.create(WebApiServiceKt::class.java)
        WebApiClient.webCdnService = retrofit.create(CdnServiceKt::class.java)
        O2OApiClient.api2Service = retrofit.create(Api2Service::class.java)
        LoginApiServiceHolder.loginApiService = retrofit.create(LoginApiService::class.java)
        TrackServiceHolder.trackService = retrofit.create(TrackService::class.java)
    }
}

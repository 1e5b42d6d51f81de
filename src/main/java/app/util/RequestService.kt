/*
 * Tells requests whether the device is online by asking ConnectivityManager on each read. It
 * answers true when no manager is available and false when there is no active network.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager

/** The device state that requests depend on. */
class RequestService(private val context: Context) {
    @Suppress("DEPRECATION")
    val isOnline: Boolean
        get() {
            val manager = context.getSystemService(ConnectivityManager::class.java) ?: return true
            return manager.activeNetworkInfo?.isConnected == true
        }
}

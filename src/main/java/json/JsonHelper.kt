/*
 * Shares one Gson instance with default settings across the app.
 */
package json

import com.google.gson.Gson

object JsonHelper {
    @JvmStatic
    val gson: Gson = Gson()
}

/*
 * A single-method callback that receives a Uri and can be written as a Kotlin lambda.
 */
package callback

import android.net.Uri

fun interface UriCallback {
    fun onResult(uri: Uri)
}

/*
 * Resumes a suspended coroutine with the Uri that a UriCallback delivers, turning the callback
 * into a suspending result.
 */
package welcomepage

import android.net.Uri
import callback.UriCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class UriResultCallback(
    private val continuation: Continuation<Uri>,
) : UriCallback {
    override fun onResult(uri: Uri) {
        continuation.resume(uri)
    }
}

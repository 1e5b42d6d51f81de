/*
 * Exposes the IO dispatcher through a getter, so Java callers reach it as a static call.
 */
package dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the app's coroutines run on.
 */
object AppDispatchers {
    @JvmStatic
    val io: CoroutineDispatcher get() = Dispatchers.IO
}

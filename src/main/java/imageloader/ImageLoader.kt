/*
 * Keeps one process-wide instance, created lazily under a lock from the application context, and
 * queues each load as a Coil request aimed at the view.
 */
package imageloader

import android.content.Context
import android.widget.ImageView
import coil.request.ImageRequest

/**
 * Loads images from their URL into views, through one Coil image loader for the whole app.
 */
class ImageLoader private constructor(private val context: Context) {
    /**
     * One Coil loader serves every load, so they share its memory cache.
     */
    private val loader = coil.ImageLoader(context)

    fun load(url: String?, view: ImageView) {
        loader.enqueue(ImageRequest.Builder(context).data(url).target(view).build())
    }

    companion object {
        private var instance: ImageLoader? = null

        /**
         * The first call must pass a context; later calls return the existing instance and ignore
         * theirs.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context?): ImageLoader =
            instance ?: ImageLoader(context!!.applicationContext).also { instance = it }
    }
}

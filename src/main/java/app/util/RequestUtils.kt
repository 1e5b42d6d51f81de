/*
 * Helpers for image requests. getDrawableCompat resolves one of a request's drawables by priority.
 * allowInexactSize decides whether decoding may stop short of the requested size.
 */
package app.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.image.ImageRequest
import app.size.Precision
import app.target.ViewTarget

/**
 * The request's own drawable, else its resource (0 means none), else the default when the
 * request names neither.
 */
fun getDrawableCompat(request: ImageRequest, drawable: Drawable?, resId: Int?, default: Drawable?): Drawable? =
    when {
        drawable != null -> drawable
        // A resource id of 0 gives null, not the default; only a null id falls through to the
        // default.
        resId != null -> if (resId == 0) null else ContextCompat.getDrawable(request.context, resId)
        else -> default
    }

/** An image view target scales the image itself, so an automatic request may decode inexactly. */
fun allowInexactSize(request: ImageRequest): Boolean = when (request.precision) {
    Precision.EXACT -> false
    Precision.INEXACT -> true
    // Any other target, or a view target whose view is not an ImageView, needs an exact size.
    Precision.AUTOMATIC -> (request.target as? ViewTarget<*>)?.getView() is ImageView
}

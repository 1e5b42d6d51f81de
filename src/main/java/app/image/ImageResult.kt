/*
 * Sealed, so every result is a subclass declared in this package; ErrorResult also carries the
 * request back with its failure cause.
 */
package app.image

import android.graphics.drawable.Drawable

/** The outcome of an [ImageRequest]. */
sealed class ImageResult {
    abstract val drawable: Drawable?
    abstract val request: ImageRequest
}

/** A failed request: the fallback or error drawable, if any, and the cause. */
data class ErrorResult(
    override val drawable: Drawable?,
    override val request: ImageRequest,
    val throwable: Throwable,
) : ImageResult()

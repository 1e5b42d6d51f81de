package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import app.size.Scale
import app.size.Size
import coil.request.CachePolicy
import coil.request.Parameters
import okhttp3.Headers

/** The options an image is decoded with, resolved from its request. */
data class RequestOptions(
    val context: Context,
    val config: Bitmap.Config,
    val colorSpace: ColorSpace?,
    val size: Size,
    val scale: Scale,
    val allowInexactSize: Boolean,
    val allowRgb565: Boolean,
    val premultipliedAlpha: Boolean,
    val diskCacheKey: String?,
    val headers: Headers,
    val tags: Tags,
    val parameters: Parameters,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
)

package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.drawable.Drawable
import app.size.Precision
import app.size.Scale
import app.util.DefaultRequestOptions
import coil.request.CachePolicy
import coil.request.Parameters
import coil.transform.Transformation
import okhttp3.Headers

/** One image request: its data, target and the options its decoding starts from. */
data class ImageRequest(
    val context: Context,
    val data: Any?,
    val target: Any? = null,
    val defaults: DefaultRequestOptions = DefaultRequestOptions(),
    val transformations: List<Transformation> = emptyList(),
    val bitmapConfig: Bitmap.Config = Bitmap.Config.ARGB_8888,
    val colorSpace: ColorSpace? = null,
    val scale: Scale = Scale.FIT,
    val precision: Precision = Precision.AUTOMATIC,
    val allowHardware: Boolean = true,
    val allowRgb565: Boolean = false,
    val premultipliedAlpha: Boolean = true,
    val diskCacheKey: String? = null,
    val headers: Headers = Headers.Builder().build(),
    val tags: Tags = Tags.EMPTY,
    val parameters: Parameters = Parameters.EMPTY,
    val memoryCachePolicy: CachePolicy = CachePolicy.ENABLED,
    val diskCachePolicy: CachePolicy = CachePolicy.ENABLED,
    val networkCachePolicy: CachePolicy = CachePolicy.ENABLED,
    val errorDrawable: Drawable? = null,
    val errorResId: Int? = null,
    val fallbackDrawable: Drawable? = null,
    val fallbackResId: Int? = null,
)

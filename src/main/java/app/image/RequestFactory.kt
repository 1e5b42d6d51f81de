package app.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import app.loader.ImageLoader
import app.size.Dimension
import app.size.Scale
import app.size.Size
import app.target.ViewTarget
import app.util.AllowHardwarePolicy
import app.util.ApiWorkaroundConfig
import app.util.ApiWorkaroundPolicy
import app.util.BitmapConfigUtils
import app.util.DefaultRequestOptions
import app.util.RequestService
import app.util.Settings
import app.util.allowInexactSize
import app.util.getDrawableCompat
import coil.request.CachePolicy
import coil.request.NullRequestDataException

/** Creates error results and decoding options for image requests. */
class RequestFactory(
    val imageLoader: ImageLoader,
    val requestService: RequestService,
    apiWorkaroundConfig: ApiWorkaroundConfig
) {
    /**
     * Checked in order, so software rendering turns hardware bitmaps off on every API level before
     * the API check is reached.
     */
    val hardwarePolicy = when {
        Settings.isSoftwareRendering -> AllowHardwarePolicy(false)
        // Only API 26 and 27 use the workaround policy.
        Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1 -> AllowHardwarePolicy(true)
        else -> ApiWorkaroundPolicy(apiWorkaroundConfig)
    }

    /** Create an [ErrorResult] holding the fallback or error drawable for this request. */
    fun createErrorResult(request: ImageRequest, throwable: Throwable): ErrorResult {
        // A NullRequestDataException means the request had no data, so the fallback drawable is
        // preferred and the error drawable is used only when no fallback resolves.
        val drawable: Drawable? = if (throwable is NullRequestDataException) {
            getDrawableCompat(
                request,
                request.fallbackDrawable,
                request.fallbackResId,
                request.defaults.fallback
            ) ?: getDrawableCompat(
                request,
                request.errorDrawable,
                request.errorResId,
                request.defaults.error
            )
        } else {
            // Any other failure shows the error drawable and never the fallback.
            getDrawableCompat(
                request,
                request.errorDrawable,
                request.errorResId,
                request.defaults.error
            )
        }
        // The drawable is null when neither source resolves; the throwable is kept either way.
        return ErrorResult(drawable, request, throwable)
    }

    /** Create the [RequestOptions] for [request] at the given [size]. */
    fun createOptions(request: ImageRequest, size: Size): RequestOptions {
        // Keep the requested config only if it supports the transformations and, for a hardware
        // config, hardware use is allowed.
        val bitmapConfig = if ((request.transformations.isEmpty() || request.bitmapConfig in DefaultRequestOptions.VALID_CONFIGS) &&
            allowHardware(request, request.bitmapConfig) &&
            (!BitmapConfigUtils.isHardware(request.bitmapConfig) || hardwarePolicy.isAllowed(size))
        ) {
            request.bitmapConfig
        } else {
            // Any rejected config, such as a hardware config on a request with allowHardware
            // false, becomes ARGB_8888.
            Bitmap.Config.ARGB_8888
        }

        // Disable the network cache while offline.
        val networkCachePolicy = if (requestService.isOnline) request.networkCachePolicy else CachePolicy.DISABLED

        // RGB_565 is offered only without transformations and never alongside an ALPHA_8 config.
        val allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() &&
            bitmapConfig != Bitmap.Config.ALPHA_8

        // Use the request's scale only if both dimensions are set.
        val scale = if (size.width != Dimension.UnsetDimension && size.height != Dimension.UnsetDimension) {
            request.scale
        } else {
            Scale.FIT
        }

        return RequestOptions(
            context = request.context,
            config = bitmapConfig,
            colorSpace = request.colorSpace,
            size = size,
            scale = scale,
            allowInexactSize = allowInexactSize(request),
            allowRgb565 = allowRgb565,
            premultipliedAlpha = request.premultipliedAlpha,
            diskCacheKey = request.diskCacheKey,
            headers = request.headers,
            tags = request.tags,
            parameters = request.parameters,
            memoryCachePolicy = request.memoryCachePolicy,
            diskCachePolicy = request.diskCachePolicy,
            networkCachePolicy = networkCachePolicy
        )
    }

    /** Return 'true' if the [request] meets the hardware config requirements. */
    fun allowHardware(request: ImageRequest, config: Bitmap.Config): Boolean {
        // Non-hardware configs are always allowed.
        if (!BitmapConfigUtils.isHardware(config)) return true
        // A hardware config with allowHardware false is refused even when the policy allows it.
        if (!request.allowHardware) return false

        val target = request.target
        // Only an attached view can report its acceleration, so a detached view passes this check.
        if (target is ViewTarget<*>) {
            val view = target.getView()
            if (view.isAttachedToWindow && !view.isHardwareAccelerated) return false
        }
        // Non-view targets pass once the request allows hardware.
        return true
    }
}

/*
 * Decides whether image decodes may use hardware bitmaps. AllowHardwarePolicy gives a fixed
 * answer. ApiWorkaroundPolicy overrides it to refuse small targets and a crowded descriptor table,
 * using the limits in ApiWorkaroundConfig. BitmapConfigUtils detects the hardware config, and
 * Settings holds a process-wide switch.
 */
package app.util

import android.graphics.Bitmap
import android.os.Build
import app.size.Dimension
import app.size.Size
import java.io.File

/** Whether hardware bitmaps may be decoded: a fixed answer for every size. */
open class AllowHardwarePolicy(private val allowHardware: Boolean) {
    open fun isAllowed(size: Size): Boolean = allowHardware
}

/**
 * Limits of the hardware bitmap workaround on API 26 and 27, where each hardware bitmap holds a
 * file descriptor: small images and a process near its descriptor limit decode in software.
 */
class ApiWorkaroundConfig(
    val minimumSizePx: Int = 100,
    val fileDescriptorLimit: Int = 750,
    val fileDescriptorDirectory: File = File("/proc/self/fd"),
)

class ApiWorkaroundPolicy(private val config: ApiWorkaroundConfig) : AllowHardwarePolicy(true) {
    override fun isAllowed(size: Size): Boolean {
        val width = size.width
        val height = size.height
        // Only a side with a known pixel size is checked; an unset side passes. With the default
        // minimum of 100, a 99 by 400 target is refused.
        if (width is Dimension.Pixels && width.px < config.minimumSizePx) return false
        if (height is Dimension.Pixels && height.px < config.minimumSizePx) return false
        // Counts the entries of the descriptor directory. When the directory cannot be listed the
        // count is 0, and hardware stays allowed.
        val openFiles = config.fileDescriptorDirectory.list()?.size ?: 0
        // With the default limit of 750, 749 open descriptors allows hardware and 750 refuses it.
        return openFiles < config.fileDescriptorLimit
    }
}

object BitmapConfigUtils {
    @JvmStatic
    fun isHardware(config: Bitmap.Config): Boolean =
        Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}

/** Rendering settings of the app; software rendering turns hardware bitmaps off. */
object Settings {
    @JvmStatic
    var isSoftwareRendering: Boolean = false
}

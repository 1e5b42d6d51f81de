/*
 * Holds optional fallback drawables, both null unless given. It also offers one shared set of
 * bitmap configs, chosen once by API level when the class loads.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build

/** Drawables that requests without their own take. */
data class DefaultRequestOptions(
    val error: Drawable? = null,
    val fallback: Drawable? = null,
) {
    companion object {
        /** The bitmap configs that transformations can draw into. */
        @JvmField
        val VALID_CONFIGS: Set<Bitmap.Config> = if (Build.VERSION.SDK_INT >= 26) {
            setOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
        } else {
            setOf(Bitmap.Config.ARGB_8888)
        }
    }
}

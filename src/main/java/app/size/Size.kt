/*
 * Describes the size a request aims for: each side is either a pixel count or unset. Scale chooses
 * how the image fits that size, and Precision whether the decode must match it.
 */
package app.size

/** A dimension in pixels, or unset when the target gives none. */
sealed class Dimension {
    data class Pixels(val px: Int) : Dimension()

    object UnsetDimension : Dimension()
}

data class Size(val width: Dimension, val height: Dimension)

/** How an image fits its size. */
enum class Scale {
    FILL,
    FIT,
}

/** Whether the decoded size may differ from the requested one. */
enum class Precision {
    EXACT,
    INEXACT,
    AUTOMATIC,
}

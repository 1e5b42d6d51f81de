package app.loader

import android.content.Context
import app.util.DefaultRequestOptions

/** Loads images for requests; requests without their own options take its defaults. */
class ImageLoader(
    val context: Context,
    val defaults: DefaultRequestOptions = DefaultRequestOptions(),
)

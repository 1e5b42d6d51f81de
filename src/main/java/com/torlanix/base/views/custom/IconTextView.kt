package com.torlanix.base.views.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * A text view that shows an icon glyph (icon_common_close, icon_common_top ...) as its text.
 */
open class IconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs)

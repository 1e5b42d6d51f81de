package com.torlanix.base.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The dimmed layer laid over content behind a drop-down.
 */
class ScrimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)

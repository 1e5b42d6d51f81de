package com.torlanix.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The view a list shows in its place when it has no rows; it holds whatever the layout puts in it.
 */
class TorlanixEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)

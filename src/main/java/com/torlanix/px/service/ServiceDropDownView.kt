package com.torlanix.px.service

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The drop-down that lists a retail store's service types.
 */
class ServiceDropDownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)

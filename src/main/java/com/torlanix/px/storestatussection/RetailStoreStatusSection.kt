package com.torlanix.px.storestatussection

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The section that shows a retail store's opening status.
 */
class RetailStoreStatusSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)

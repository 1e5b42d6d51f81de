package com.torlanix.px.salepagelist

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The container laid over a sale page list while its rows are dragged.
 */
class RecyclerViewDragOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)

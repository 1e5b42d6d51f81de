package com.torlanix.cms.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.torlanix.cms.CmsPageType
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge

/**
 * Placeholder for the CMS small product card until the product card component (issue 11) lands:
 * shows the product's title only.
 */
class CmsSmallProductComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val pageType: CmsPageType? = null,
) : LinearLayout(context, attrs) {
    private val titleView = TextView(context).also { addView(it) }

    fun bindCmsProductCard(edge: CmsProductCardEdge, dynamicTags: List<String>) {
        titleView.text = edge.product.title
    }
}

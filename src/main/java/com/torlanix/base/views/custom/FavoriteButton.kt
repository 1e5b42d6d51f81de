/*
 * Holds a product's tracking data set by the binder and toggles its own selected state on click;
 * isSelected is the favourite flag, set either by setSalePageId when bound or by the user.
 */
package com.torlanix.base.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * Heart button of a product. A click toggles its selected (favourite) state and tells the
 * external listener; the product info, the view type and the screen it sits on stay with the
 * button for tracking.
 */
class FavoriteButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    interface OnExternalClickListener {
        fun onClick(button: FavoriteButton, isFavorite: Boolean)
    }

    /**
     * Read-only from outside; filled by the setters below so a click listener can read them back
     * from the button.
     */
    var title: String? = null
        private set
    var price: Double = 0.0
        private set
    var productName: String? = null
        private set
    var productImgPath: String? = null
        private set
    var salePageId: Int = 0
        private set
    var viewType: String? = null
        private set
    var from: String? = null
        private set

    private var externalClickListener: OnExternalClickListener? = null

    init {
        // Keeps any text from the layout; the default glyph is used only when none was set.
        if (text.isNullOrEmpty()) text = "\u2665"
        setOnClickListener(View.OnClickListener {
            // Toggles before notifying, so the listener receives the new state.
            isSelected = !isSelected
            externalClickListener?.onClick(this, isSelected)
        })
    }

    fun setProductInfo(title: String, price: Double, productName: String?, productImgPath: String?) {
        this.title = title
        this.price = price
        this.productName = productName
        this.productImgPath = productImgPath
    }

    fun setSalePageId(salePageId: Int, isFavorite: Boolean) {
        this.salePageId = salePageId
        // Sets selection directly, so binding never reaches the external listener.
        isSelected = isFavorite
    }

    fun setViewType(viewType: String?) {
        this.viewType = viewType
    }

    fun setFrom(from: String?) {
        this.from = from
    }

    fun setOnExternalClickListener(listener: OnExternalClickListener?) {
        externalClickListener = listener
    }
}

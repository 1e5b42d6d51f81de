/*
 * Product header views built in code: ProductTagLayout draws a row of bordered labels that
 * PointsPayTagLayout recolours for selection, SinglePriceView shows a price over a struck-through
 * suggested price, and ProductPriceView reuses that view for ranges. All prices pass through one
 * shared format function, which uses the shop's currency settings once PriceFormatHelper has them.
 */
package com.torlanix.product.firstscreen

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import com.torlanix.data.model.salepagev2info.PointsPayPairs
import currencyutil.findCurrency
import currencyutil.getPriceUnit
import priceformat.PriceFormatHelper
import priceformat.PriceStyle
import priceformat.PriceText
import java.math.BigDecimal

/** A row of small bordered labels, one for each text given. */
open class ProductTagLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun setTags(tags: List<String>) {
        // A throwaway TextView gives the theme's default text colour, used for both the border and
        // the text.
        val color = TextView(context).currentTextColor
        setLabels(tags, color, 12f, ColorStateList.valueOf(color))
    }

    /**
     * Clears the existing labels first, so each call replaces the whole row; an empty list leaves
     * it empty.
     */
    protected fun setLabels(tags: List<String>, borderColor: Int, textSize: Float, textColors: ColorStateList) {
        removeAllViews()
        // The sizes below are dp turned into pixels: at density 2 the padding is 12 by 4 px, the
        // corner 4 px and the gap after each label 8 px.
        val density = resources.displayMetrics.density
        for (tag in tags) {
            val label = TextView(context)
            label.text = tag
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            label.setTextColor(textColors)
            label.setPadding((6 * density).toInt(), (2 * density).toInt(), (6 * density).toInt(), (2 * density).toInt())
            label.background = GradientDrawable().apply {
                cornerRadius = 2 * density
                // Border width is one dp truncated but never under 1 px, so density 0.75 still
                // draws a 1 px line.
                setStroke(density.toInt().coerceAtLeast(1), borderColor)
            }
            addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                marginEnd = (4 * density).toInt()
            })
        }
    }
}

/** The points-pay choices of a product, as labels; a selected label takes selectedTextColor. */
class PointsPayTagLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProductTagLayout(context, attrs) {

    fun setPointsPayTags(tags: List<String>, borderColor: Int, textSize: Float, textColor: Int, selectedTextColor: Int) {
        // The selected state set comes first because a ColorStateList takes the first match, and
        // the empty set matches every state.
        setLabels(tags, borderColor, textSize, ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
            intArrayOf(selectedTextColor, textColor)))
    }
}

/** A price and, when higher, the suggested price struck through. */
class SinglePriceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val priceText = TextView(context)
    val suggestPriceText = TextView(context)

    init {
        orientation = VERTICAL
        priceText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        // ORs the flag in so that the paint's other flags are kept.
        suggestPriceText.paintFlags = suggestPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        addView(priceText)
        addView(suggestPriceText)
    }

    fun setPrice(price: BigDecimal, suggestPrice: BigDecimal, pointsPayPairs: List<PointsPayPairs>) {
        // BigDecimal comparison ignores scale, so 100 against 100.00 hides the suggested price;
        // only a strictly higher one is shown.
        show(format(price), format(suggestPrice), suggestPrice > price)
    }

    /**
     * Internal so that ProductPriceView can pass already formatted range texts.
     */
    internal fun show(price: String, suggestPrice: String, showSuggest: Boolean) {
        priceText.text = price
        suggestPriceText.text = suggestPrice
        suggestPriceText.visibility = if (showSuggest) VISIBLE else GONE
    }

    companion object {
        /** In the shop's currency once PriceFormatHelper is set up, else the plain number. */
        fun format(value: BigDecimal): String {
            // toPlainString avoids exponent notation, so a value of 1E+3 prints as 1000.
            val config = PriceFormatHelper.instance?.config ?: return value.toPlainString()
            return PriceText(PriceStyle(findCurrency(config.getCurrencyCode())), value,
                getPriceUnit(config, config.getCurrencyCode())).apply { showSymbol = true }.toString()
        }
    }
}

/** The product's price, single or as a range from its cheapest to its dearest option. */
class ProductPriceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val singlePriceView = SinglePriceView(context)

    init {
        addView(singlePriceView)
    }

    fun setPriceRange(
        minPrice: BigDecimal, maxPrice: BigDecimal,
        minSuggestPrice: BigDecimal, maxSuggestPrice: BigDecimal,
        pointsPayPairs: List<PointsPayPairs>,
    ) {
        // The suggested range shows only when its maximum is above the highest price; the minimums
        // aren't compared.
        singlePriceView.show(range(minPrice, maxPrice), range(minSuggestPrice, maxSuggestPrice),
            maxSuggestPrice > maxPrice)
    }

    /**
     * Equal ends, compared by value and not scale, give one price; 100 and 250 give the two
     * formatted prices joined by " ~ ".
     */
    private fun range(min: BigDecimal, max: BigDecimal) =
        if (min.compareTo(max) == 0) SinglePriceView.format(min)
        else "${SinglePriceView.format(min)} ~ ${SinglePriceView.format(max)}"
}

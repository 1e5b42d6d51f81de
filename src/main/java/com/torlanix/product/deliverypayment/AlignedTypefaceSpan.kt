/*
 * A span that replaces the characters it covers with its own text: getSize reports that text's
 * width in the given typeface, and draw paints it on a baseline computed from top and lineHeight
 * rather than from the line's own baseline y.
 */
package com.torlanix.product.deliverypayment

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.style.ReplacementSpan

/**
 * Draws text (an icon glyph) in its own typeface, centred on a line of the given height so that
 * it lines up with the text around it.
 */
class AlignedTypefaceSpan(
    private val text: String,
    private val typeface: Typeface,
    private val lineHeight: Int,
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Copies paint so that changing the typeface doesn't alter the paint shared with the
        // surrounding text.
        val iconPaint = Paint(paint).also { it.typeface = typeface }
        return Math.round(iconPaint.measureText(this.text))
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
        val iconPaint = Paint(paint).also { it.typeface = typeface }
        val metrics = iconPaint.fontMetrics
        val centre = top + lineHeight / 2f
        // ascent is negative and descent positive, so their half-sum is the glyph's middle
        // relative to the baseline; with top 0, lineHeight 40, ascent -30 and descent 10, centre
        // is 20 and the baseline lands at 30.
        canvas.drawText(this.text, x, centre - (metrics.ascent + metrics.descent) / 2f, iconPaint)
    }
}

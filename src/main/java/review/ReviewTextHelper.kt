/*
 * Builds a review count text that is clickable as a whole and forwards the click to the caller's
 * listener.
 */
package review

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import app.R

object ReviewTextHelper {

    /** "(12 reviews)" whose text opens the reviews of the sale page (salePageId) through the listener. */
    @JvmStatic
    fun buildReviewCountText(
        context: Context,
        reviewCount: Int,
        salePageId: String,
        listener: View.OnClickListener,
    ): CharSequence {
        // The count fills the string resource's format argument.
        val text = SpannableString(context.getString(R.string.product_review_count, reviewCount))
        // The span covers the whole text. The TextView still needs LinkMovementMethod for the
        // click to fire.
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onClick(widget)
            }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}

/*
 * Passes a tap to the holder's listener with this card's sale page id, and does nothing while the
 * holder has no listener.
 */
package app.product.viewholder

import android.view.View

/** The review count: the page that holds the card opens the reviews of this sale page. */
class ReviewCountClickListener(
    private val holder: VirtualProductViewHolder,
    private val salePageId: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.listener?.onReviewClick(salePageId)
    }
}

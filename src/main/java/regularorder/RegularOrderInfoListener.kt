/*
 * Forwards a click to the holder's listener, which is read at click time, so a listener set later
 * still works; with none set nothing happens.
 */
package regularorder

import android.view.View
import app.product.viewholder.VirtualProductViewHolder

/** The subscription instructions link: the page that holds the card shows them. */
class RegularOrderInfoListener(private val holder: VirtualProductViewHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.listener?.onRegularOrderInfoClick()
    }
}

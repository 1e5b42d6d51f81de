/*
 * Pairs a view holder that can carry a coupon click listener with the listener interface, which
 * receives the clicked coupon item.
 */
package phpcoupon

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.data.model.php.PhpCouponItem

class PhpCouponAdapter {
    class PhpCouponHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var listener: OnCouponClickListener? = null
    }

    interface OnCouponClickListener {
        fun onCouponClick(item: PhpCouponItem)
    }
}

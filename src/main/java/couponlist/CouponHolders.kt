/*
 * Holders for view and edit coupon rows, each keeping the coupon last assigned to it; the coupon
 * is null until set.
 */
package couponlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.module.coupon.model.CouponItem

class CouponHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var coupon: CouponItem? = null
}

class CouponEditHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var coupon: CouponItem? = null
}

/*
 * Holders for a coupon product list's footer and section rows, each with a settable click listener
 * that starts as null.
 */
package couponproduct

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coupondata.CouponDataItem
import couponview.CouponListener

class CouponFooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var listener: OnItemClickListener? = null

    /**
     * Footer callbacks receive a CouponDataItem, not a coupon.
     */
    interface OnItemClickListener {
        fun onItemClick(data: CouponDataItem)
    }
}

class CouponSectionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var listener: CouponListener? = null
}

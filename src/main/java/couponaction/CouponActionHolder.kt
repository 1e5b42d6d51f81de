/*
 * A coupon row holder whose listener can be swapped after creation.
 */
package couponaction

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.module.coupon.model.CouponItem
import couponview.CouponListener

/**
 * A coupon row with an action button; a tap hands the coupon to [listener].
 */
class CouponActionHolder(itemView: View, var listener: CouponListener? = null) : RecyclerView.ViewHolder(itemView) {
    /**
     * Does nothing while listener is null, so a tap made before a listener is set is dropped.
     */
    fun onCouponClick(coupon: CouponItem) {
        listener?.onCouponClick(coupon)
    }
}

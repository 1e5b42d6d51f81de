/*
 * Defines a shared coupon click callback, a card view with no drawing of its own, and five row
 * holders that each keep the coupon assigned to them.
 */
package couponview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.module.coupon.model.CouponItem

interface CouponListener {
    /**
     * The coupon is nullable, so implementations must handle a tap that has no coupon attached.
     */
    fun onCouponClick(coupon: CouponItem?)
}

class CouponCardView(context: Context) : View(context)

class CouponCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var coupon: CouponItem? = null
}

class CouponDetailHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var coupon: CouponItem? = null
}

class CouponTimeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var coupon: CouponItem? = null
}

class CouponTextHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var coupon: CouponItem? = null
}

class CouponLinkHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var coupon: CouponItem? = null
}

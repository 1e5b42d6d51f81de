/*
 * Holds the already-found views of the quick checkout order info popup, so callers reach each one
 * as a typed property instead of looking it up by id. Every view comes in through the constructor,
 * so whoever builds the binding must find them all first; nothing here inflates or searches. The
 * Group properties are ConstraintLayout groups, whose visibility setting applies to every view the
 * group references.
 */
package databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.torlanix.base.views.custom.IconTextView

/** Views of layout quick_checkout_order_info_popup, in the order of their ids' names. */
class QuickCheckoutOrderInfoPopupBinding(
    private val rootView: ConstraintLayout,
    val bottomArea: ConstraintLayout,
    val bottomAreaNormalGroup: Group,
    val bubbleHint: View,
    val closeBtn: IconTextView,
    val confirmBtn: TextView,
    val confirmCheckoutBtn: TextView,
    val couponDiscount: TextView,
    val couponGroup: Group,
    val couponTitle: TextView,
    val editOrderBtn: TextView,
    val emptyView: View,
    val errorGroup: Group,
    val errorIcon: IconTextView,
    val errorMessage: TextView,
    val orderInfoScrollView: NestedScrollView,
    val orderInfoTitle: TextView,
    val payType: TextView,
    val payTypeDivider: View,
    val payTypeTitle: TextView,
    val productsCount: TextView,
    val productsDivider: View,
    val productsInfo: TextView,
    val productsList: LinearLayout,
    val progressbar: ProgressBar,
    val promotionDiscount: TextView,
    val promotionGroup: Group,
    val promotionTitle: TextView,
    val receiverGroup: Group,
    val recipientAddress: TextView,
    val recipientDivider: View,
    val recipientInfoTitle: TextView,
    val recipientName: TextView,
    val recipientPhone: TextView,
    val shippingFee: TextView,
    val shippingFeeDiscount: TextView,
    val shippingFeeDiscountGroup: Group,
    val shippingFeeDiscountTitle: TextView,
    val shippingFeeTitle: TextView,
    val totalPayment: TextView,
    val totalPaymentTitle: TextView,
    val totalPrice: TextView,
    val totalPriceTitle: TextView,
) : ViewBinding {

    // The root is private, so this is the only way to reach it; the ConstraintLayout return type
    // lets Kotlin callers use it without a cast.
    override fun getRoot(): ConstraintLayout = rootView
}

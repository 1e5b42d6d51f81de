/*
 * A fragment and its presenter: the fragment holds the mode and a login dialog, and the presenter,
 * created together with the fragment, routes a tapped coupon to its detail page through
 * CouponRouter.
 */
package com.torlanix.module.coupon.ui.product

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.torlanix.R
import com.torlanix.module.coupon.model.CouponItem
import couponroute.CouponRouter

enum class CouponProductMode {
    COLLECT,
    VIEW,
}

/**
 * The coupons of a product: in COLLECT mode a member collects them, else they are only shown.
 */
class CouponProductFragment : Fragment() {
    var mode: CouponProductMode = CouponProductMode.VIEW

    /** Asks a logged-out member to log in before collecting. */
    val loginDialog: Dialog by lazy {
        AlertDialog.Builder(requireContext()).setMessage(R.string.coupon_login_required).setPositiveButton(android.R.string.ok, null).create()
    }

    private val presenter = CouponProductPresenter(this)

    fun presenter(): CouponProductPresenter = presenter
}

class CouponProductPresenter(val fragment: CouponProductFragment) {
    /**
     * Opens the coupon's detail page, where it is collected or used.
     */
    fun handleCoupon(coupon: CouponItem) {
        // campaignId may be null; "arg_from_product" is passed on as the page the detail was
        // opened from.
        CouponRouter.couponDetail(coupon.promotionId, coupon.campaignId, "arg_from_product").navigate(fragment.requireContext())
    }
}

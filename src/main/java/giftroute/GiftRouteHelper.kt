/*
 * Builds content-redirect routes that name a fragment class and pack its arguments into a bundle,
 * then navigates from the given activity. The class names and bundle keys must match what those
 * fragments read, since nothing here checks them. Null names, image URLs and barcodes go into the
 * bundle as null values.
 */
package giftroute

import android.app.Activity
import androidx.core.os.bundleOf
import app.router.buildContentRedirect
import com.torlanix.data.model.reward.RewardPointGiftList
import routes.AppRouter

/**
 * Opens the reward pages of a gift in ContentFragmentHolderActivity, with the argument keys their
 * fragments read.
 */
object GiftRouteHelper {

    /** The exchange page of one gift: its barcode and the member's code. */
    @JvmStatic
    fun openGiftDetail(
        activity: Activity?,
        giftId: Int,
        name: String?,
        imageUrl: String?,
        barCode: String?,
        barCodeTypeDef: String?,
        activityId: Int
    ) {
        // Each argument is stored under its own key, so the barcode page can read the gift, the
        // activity and the barcode with its type separately.
        AppRouter.buildContentRedirect(
            "com.torlanix.reward.locationwizard.LocationWizardRewardPointFragment",
            bundleOf(
                "reward.location.activity.gift.id" to giftId,
                "reward.location.activity.name" to name,
                "reward.location.activity.imgurl" to imageUrl,
                "reward.location.barcode" to barCode,
                "reward.location.barcode.type" to barCodeTypeDef,
                "reward.location.activity.id" to activityId
            )
        ).navigate(activity, null)
    }

    /** The list of an activity's gifts under [title], with the member's points. */
    @JvmStatic
    fun openGiftList(activity: Activity?, title: String, gifts: List<RewardPointGiftList>, memberPoint: Int, activityId: Int) {
        // Copying into an ArrayList gives bundleOf a Serializable value; a general List may not be
        // one, and bundleOf rejects values of types it cannot store.
        AppRouter.buildContentRedirect(
            "com.torlanix.reward.RewardPointGiftListFragment",
            bundleOf(
                "reward.point.gift.list.title" to title,
                "reward.point.gift.list.data" to ArrayList(gifts),
                "reward.point.gift.list.mypoint" to memberPoint,
                "reward.point.activity.id" to activityId
            )
        ).navigate(activity, null)
    }
}

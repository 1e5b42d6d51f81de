/*
 * Converts raw RxJava results into app values, choosing the conversion by the integer id fixed at
 * construction. The shared ANNOUNCEMENTS, COLLECT and FALLBACK instances hold ids 0, 1 and 2, and
 * any other id takes the same path as 2. Inputs are cast directly, so a result of the wrong type
 * throws ClassCastException.
 */
package app.data.mapper

import app.api.ApiCodes
import app.response.ApiResponse
import com.torlanix.data.model.appmain.AnnouncementAction
import com.torlanix.data.model.ecoupon.MemberCouponSetupReturnData
import com.torlanix.graphql.api.AppAnnouncementQuery
import com.torlanix.module.coupon.service.CollectCouponException
import io.reactivex.functions.Function

class AnnouncementMapper(val id: Int) : Function<Any?, Any?> {
    companion object {
        @JvmField
        val ANNOUNCEMENTS = AnnouncementMapper(0)
        @JvmField
        val COLLECT = AnnouncementMapper(1)
        @JvmField
        val FALLBACK = AnnouncementMapper(2)
    }

    override fun apply(result: Any?): Any? {
        when (id) {
            0 -> {
                // Each entry of the actions list becomes one AnnouncementAction, in the same
                // order; a null link anywhere in the chain gives an empty list, not null.
                val response = result as ApiResponse<AppAnnouncementQuery.Data>
                val returnList: MutableList<AnnouncementAction> = ArrayList()
                val list = response.data?.welcomePage?.appAnnouncementList?.actions
                if (list != null) {
                    for (item in list) {
                        val action = AnnouncementAction()
                        // A null entry or null code parses as 0, and a non-numeric code throws
                        // NumberFormatException. A null entry still adds an action whose other
                        // fields are null.
                        action.code = Integer.parseInt(item?.code ?: "0")
                        action.message = item?.message
                        action.announcementId = item?.announcementId
                        action.frequency = item?.frequency
                        returnList.add(action)
                    }
                }
                return returnList
            }
            1 -> {
                val response = result as MemberCouponSetupReturnData?
                if (response == null || response.returnCode != ApiCodes.API0001.toString()) throw CollectCouponException(CollectCouponException.ErrorType.UNKNOWN, response!!.message)
                return response.message
            }
            else -> return emptyList<Any>()
        }
    }
}

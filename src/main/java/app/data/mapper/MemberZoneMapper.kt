/*
 * Maps RxJava results by the constructor id: 0 reads a security flag from display settings, 1
 * reads a total balance point, and any other id returns an empty SearchResult whatever the input.
 * SETTINGS, BALANCE and ERROR are the shared instances with ids 0, 1 and 2.
 */
package app.data.mapper

import app.api.ApiCodes
import app.filter.FilterOptions
import app.paging.PageRequestParams
import app.search.SearchResult
import com.torlanix.data.model.memberzone.TotalBalancePointReturnCode
import com.torlanix.data.model.memberzone.VIPMemberDisplaySettings
import com.torlanix.data.model.search.SearchPriceRange
import io.reactivex.functions.Function
import java.math.BigDecimal

class MemberZoneMapper(val id: Int) : Function<Any?, Any?> {
    companion object {
        @JvmField
        val SETTINGS = MemberZoneMapper(0)
        @JvmField
        val BALANCE = MemberZoneMapper(1)
        @JvmField
        val ERROR = MemberZoneMapper(2)
    }

    override fun apply(result: Any?): Any? {
        when (id) {
            0 -> {
                val vipMemberDisplaySettings = result as VIPMemberDisplaySettings
                // Any return code other than API0001 yields false.
                return if (vipMemberDisplaySettings.returnCode == ApiCodes.API0001.toString()) {
                    vipMemberDisplaySettings.data.IsInfoSecurityEnable
                } else {
                    false
                }
            }
            1 -> {
                val response = result as TotalBalancePointReturnCode
                return if (response.returnCode == ApiCodes.API0001.toString()) {
                    // A failed code and missing data both give BigDecimal.ZERO, so this branch
                    // returns a number whenever the cast succeeds.
                    if (response.data == null) BigDecimal.ZERO else response.data.totalBalancePoint
                } else {
                    BigDecimal.ZERO
                }
            }
            else -> {
                // The input is ignored. The result has no items, default paging and price range,
                // an empty keyword, and filter options built from false and an empty list.
                val searchPageParams = PageRequestParams()
                val searchFilterOptions = FilterOptions(false, emptyList())
                val searchPriceRange = SearchPriceRange()
                val searchKeyword = ""
                return SearchResult(emptyList(), searchPageParams,
                        searchPriceRange, searchKeyword, searchFilterOptions)
            }
        }
    }
}

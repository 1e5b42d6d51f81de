/*
 * Converts RxJava results by the id fixed at construction: 0 builds ForceLogoutVersion records, 1
 * extracts a product list, and any other id reads hot keywords from a search query. The shared
 * VERSIONS, PRODUCTS and KEYWORDS instances carry ids 0, 1 and 2. Inputs are cast directly, so a
 * wrong type throws ClassCastException.
 */
package app.data.mapper

import app.api.ApiCodes
import app.response.ApiResponse
import com.torlanix.data.model.appmain.ForceLogoutVersion
import com.torlanix.data.model.ecoupon.ECouponProductListReturnCode
import com.torlanix.graphql.api.AppForcedLogoutVersionListQuery
import com.torlanix.graphql.api.search.Android_searchHotKeywordsQuery
import io.reactivex.functions.Function

class ForceLogoutMapper(val id: Int) : Function<Any?, Any?> {
    companion object {
        @JvmField
        val VERSIONS = ForceLogoutMapper(0)
        @JvmField
        val PRODUCTS = ForceLogoutMapper(1)
        @JvmField
        val KEYWORDS = ForceLogoutMapper(2)
    }

    override fun apply(result: Any?): Any? {
        when (id) {
            0 -> {
                val response = result as ApiResponse<AppForcedLogoutVersionListQuery.Data?>
                val tempList: MutableList<ForceLogoutVersion> = ArrayList()
                // A null link anywhere in this chain yields an empty list. Each entry, even a null
                // one, adds one ForceLogoutVersion with its message and version copied, both null
                // for a null entry.
                val versionList = response.data?.welcomePage?.forcedLogoutVersionList?.versionList
                if (versionList != null) {
                    for (item in versionList) {
                        val version = ForceLogoutVersion()
                        version.Message = item?.message
                        version.Version = item?.version
                        tempList.add(version)
                    }
                }
                return tempList
            }
            1 -> {
                val response = result as ECouponProductListReturnCode?
                if (response == null || response.returnCode != ApiCodes.API0001.toString() || response.data?.productList == null) return null

                return response.data!!.productList
            }
            else -> {
                val data = result as Android_searchHotKeywordsQuery.Data
                // Falls back to an empty list when search, hotKeyword or keywords is null.
                return data.search?.hotKeyword?.keywords ?: emptyList<String?>()
            }
        }
    }
}

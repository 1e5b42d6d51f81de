package provider

import android.net.Uri
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.nineyirouter.RouteMeta
import navigator.NavigatorHolder

/**
 * Finds the in-app route of a layout block's link for a shop.
 */
open class CmsProvider {

    open fun routeFor(data: LayoutTemplateData, shopId: Int): RouteMeta? {
        // A block without a link, or a null navigator, gives no route.
        val link = data.link ?: return null
        // Uri.Builder encodes the shop id and appends it as a query parameter after any that the
        // link already has.
        val url = Uri.parse(link).buildUpon().appendQueryParameter("shopId", shopId.toString()).build().toString()
        return NavigatorHolder.navigator?.resolve(url)
    }

    companion object {
        /**
         * The class is open and the provider replaceable, so another CmsProvider can take over
         * routeFor.
         */
        @JvmStatic
        var provider: CmsProvider? = CmsProvider()
    }
}

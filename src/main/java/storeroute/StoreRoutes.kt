/*
 * Builds, but does not start, a route to the store selection fragment on the app router, with its
 * three arguments in one bundle.
 */
package storeroute

import android.os.Bundle
import app.router.ContentRouteHelper
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.px.selectstore.SelectRetailStoreFragment
import routes.AppRouter

/** The store selection screen of the larger app, shown by ContentFragmentHolderActivity under its route key. */
fun toSelectRetailStore(entryType: SelectRetailStoreFragment.EntryType, storeId: Int, navigationType: Int): RouteMeta =
    ContentRouteHelper.buildContentRedirect(AppRouter.instance, SelectRetailStoreFragment.ROUTE_KEY, Bundle().apply {
        // Stored by name, so renaming a constant changes what the fragment receives.
        putString(SelectRetailStoreFragment.ARG_ENTRY_TYPE, entryType.name)
        putInt(SelectRetailStoreFragment.ARG_STORE_ID, storeId)
        putInt(SelectRetailStoreFragment.ARG_NAVIGATION_TYPE, navigationType)
    })

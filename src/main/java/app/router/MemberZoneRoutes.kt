/*
 * Builds the route to the member zone setting activity, with or without a Bundle. It fails if the
 * router is not initialized, creates the shared instance under a lock if absent, and attaches a
 * MemberZoneSettingAction carrying the arguments.
 */
package app.router

import android.os.Bundle
import route.RouteContext
import com.torlanix.base.router.args.MemberZoneSettingActivityArgs
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.exception.InitException
import navigation.MemberZoneSettingAction
import router.NyRouter

/**
 * Builds MemberZoneSettingActivity route with optional Bundle arguments.
 */
fun RouteContext.buildMemberZoneSettingWithArgs(bundle: Bundle?): RouteMeta {
    val params = MemberZoneSettingActivityArgs(bundle)
    if (!NyRouter.isInitialized) {
        throw InitException("NyRouter::Init::Invoke init(context) first!")
    }
    // Lazily creates the shared router instance.
    val router = synchronized(NyRouter::class.java) {
        // Locking on the class keeps concurrent callers from creating two instances.
        if (NyRouter.instance == null) {
            NyRouter.instance = NyRouter()
        }
        NyRouter.instance as NyRouter
    }
    return NyRouter.route(router, "com.torlanix.base.router.args.MemberZoneSettingActivity").also { route ->
        route.addAction(MemberZoneSettingAction(params))
    }
}

/**
 * Builds MemberZoneSettingActivity route without arguments.
 */
fun RouteContext.buildMemberZoneSetting(): RouteMeta {
    // Passes null, so the arguments wrap no bundle.
    return buildMemberZoneSettingWithArgs(bundle = null)
}

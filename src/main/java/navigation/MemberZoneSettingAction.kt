/*
 * Passed where a route takes a builder action; invoking it bundles the arguments and merges them
 * into the builder's intent, replacing extras with the same keys.
 */
package navigation

import com.torlanix.base.router.args.MemberZoneSettingActivityArgs
import router.RouteInfoBuilder

/**
 * Puts the member zone setting arguments into the route's intent.
 */
class MemberZoneSettingAction(private val args: MemberZoneSettingActivityArgs) : (RouteInfoBuilder) -> Unit {
    override fun invoke(builder: RouteInfoBuilder) {
        builder.intent.putExtras(args.toBundle())
    }
}

/*
 * A route builder action: when invoked, it turns the redirect arguments into a bundle and merges
 * it into the intent being built, where the target activity reads it.
 */
package navigation

import com.torlanix.base.router.args.ContentRedirectActivityArgs
import router.RouteInfoBuilder

/**
 * Puts the fragment key and its bundle into the intent of com.torlanix.ContentFragmentHolderActivity.
 */
class ContentRedirectAction(private val args: ContentRedirectActivityArgs) : (RouteInfoBuilder) -> Unit {
    override fun invoke(builder: RouteInfoBuilder) {
        builder.intent.putExtras(args.toBundle())
    }
}

package app.router

import router.RouteInfoBuilder
import routeinfo.ActivityInfo

/**
 * Wraps a configuration block as a RouteInfoBuilder lambda.
 */
class ActivityInfoBlock(private val block: ((ActivityInfo) -> Unit)?) : (RouteInfoBuilder) -> Unit {
    override fun invoke(builder: RouteInfoBuilder) {
        // A null block adds no activity configuration to the builder.
        block?.let { builder.activity(it) }
    }
}

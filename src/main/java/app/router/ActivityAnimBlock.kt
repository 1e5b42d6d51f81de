package app.router

import router.RouteInfoBuilder

/**
 * Sets activity enter/exit animations on a RouteInfoBuilder.
 */
class ActivityAnimBlock(
    private val enterAnim: Int,
    private val exitAnim: Int
) : (RouteInfoBuilder) -> Unit {
    override fun invoke(builder: RouteInfoBuilder) {
        // The animation values are fixed at construction and applied again on each invoke.
        builder.activity(ActivityAnimSetter(enterAnim, exitAnim))
    }
}

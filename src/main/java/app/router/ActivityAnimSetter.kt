/*
 * Invoked as a function, copies the constructor's enter and exit animation ids onto the given
 * ActivityInfo.
 */
package app.router

import routeinfo.ActivityInfo

/**
 * Sets activity enter/exit animations on ActivityInfo.
 */
class ActivityAnimSetter(private val enterAnim: Int, private val exitAnim: Int) : (ActivityInfo) -> Unit {
    override fun invoke(info: ActivityInfo) {
        info.enterAnim = enterAnim
        info.exitAnim = exitAnim
    }
}

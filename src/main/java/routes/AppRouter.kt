/*
 * One shared route context; instance hands Java callers that same object through a static getter.
 */
package routes

import route.RouteContext

/**
 * The app's route context: the route builders are called on it (AppRouter.toMainActivity(...)),
 * or it is handed to them ([instance]).
 */
object AppRouter : RouteContext {
    @JvmStatic
    val instance: AppRouter
        get() = this
}

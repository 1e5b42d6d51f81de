/*
 * Combines two results, each cast to List, into one AnnouncementForceLogoutPair; any non-List
 * input throws ClassCastException.
 */
package app.data.mapper

import app.announcement.AnnouncementForceLogoutPair
import io.reactivex.functions.BiFunction

object AnnouncementForceLogoutZipper : BiFunction<Any, Any, Any> {

    override fun apply(announcementList: Any, forceLogoutList: Any): Any {
        return AnnouncementForceLogoutPair(
                (announcementList as List<*>),
                (forceLogoutList as List<*>)
        )
    }
}

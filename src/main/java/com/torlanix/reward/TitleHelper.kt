/*
 * Works in two steps: getTitleScreenName records the class name of the activity in front. setTitle
 * later retitles only if that same class is still in front and is an AppCompatActivity.
 */
package com.torlanix.reward

import androidx.appcompat.app.AppCompatActivity
import core.AppContext

/**
 * Sets the action bar title of the screen shown now, named by its activity's class.
 */
object TitleHelper {
    @JvmStatic
    fun getTitleScreenName(): String? = AppContext.currentActivity()?.javaClass?.name

    @JvmStatic
    fun setTitle(title: String, screenName: String?) {
        val activity = AppContext.currentActivity() as? AppCompatActivity ?: return
        if (activity.javaClass.name == screenName) {
            activity.supportActionBar?.title = title
        }
    }
}

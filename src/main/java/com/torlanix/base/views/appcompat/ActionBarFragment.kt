/*
 * Small helpers for subclasses: titles go to the host activity's support action bar, and screen
 * names go to the analytics tracker singleton.
 */
package com.torlanix.base.views.appcompat

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import analytics.AnalyticsTracker

/**
 * A fragment that sets its activity's action bar title and reports its screen name.
 */
open class ActionBarFragment : Fragment() {

    fun setActionBarTitle(@StringRes titleId: Int) {
        setActionBarTitle(getString(titleId))
    }

    /**
     * Does nothing when detached, when the host is not an AppCompatActivity, or when it has no
     * action bar.
     */
    fun setActionBarTitle(title: String?) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    fun trackScreenName(screenName: String) {
        AnalyticsTracker.getInstance().trackScreenView(screenName, null, null, false)
    }

    fun sendGaScreenName(screenName: String) {
        trackScreenName(screenName)
    }
}

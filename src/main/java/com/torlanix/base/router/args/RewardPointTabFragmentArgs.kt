/*
 * Writes and reads the two ints under the keys activityId and tabIndex.
 */
package com.torlanix.base.router.args

import android.os.Bundle

/**
 * The arguments of the reward point tab fragment: the reward activity's id and the tab shown first.
 */
data class RewardPointTabFragmentArgs(val activityId: Int, val tabIndex: Int) {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("activityId", activityId)
        putInt("tabIndex", tabIndex)
    }

    companion object {
        /**
         * Bundle.getInt gives 0 for a missing key, so empty extras mean activity 0 and tab index
         * 0.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardPointTabFragmentArgs =
            RewardPointTabFragmentArgs(bundle.getInt("activityId"), bundle.getInt("tabIndex"))
    }
}

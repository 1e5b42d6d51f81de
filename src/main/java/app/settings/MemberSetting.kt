/*
 * Reads two member values from a private prefs file. One is whether an outer member code should be
 * tracked (default false); the other is the code itself (default empty).
 */
package app.settings

import android.content.Context
import preferences.PreferenceDelegate

class MemberSetting(context: Context) {
    private val prefsLazy = lazy {
        context.getSharedPreferences(MEMBER_PREF_FILE_NAME, Context.MODE_PRIVATE)
    }
    /**
     * Both delegates take the same SharedPreferences instance from prefsLazy while the object is
     * built. Each declared type must match the type of the default passed to its delegate.
     */
    val shouldTrackingOuterMemberCode: Boolean by PreferenceDelegate(prefsLazy.value, SHOULD_TRACKING_OUTER_MEMBER_CODE_KEY, false)
    val outerMemberCode: String by PreferenceDelegate(prefsLazy.value, OUTER_MEMBER_CODE_KEY, "")

    companion object {
        private const val MEMBER_PREF_FILE_NAME = "com.torlanix.member"

        private const val SHOULD_TRACKING_OUTER_MEMBER_CODE_KEY = "com.torlanix.member.should.tracking.outer.member.code"

        private const val OUTER_MEMBER_CODE_KEY = "com.torlanix.member.outer.member.code"
    }
}

/*
 * Every public method goes through the one private log call, which writes a pipe-joined line at
 * info level. Each line starts with a fixed kind word and then lists the arguments in parameter
 * order. The class has one instance, created with the companion and returned by both getInstance
 * and getTracker. It holds no state, so calls can come in any order.
 */
package analytics

import android.util.Log

/**
 * The app's analytics tracker (one class; Analytics is the same thing). Each call logs what it is
 * given, one line per event, under the tag "Analytics".
 */
class AnalyticsTracker private constructor() {

    fun logClick(event: String?, itemId: String?, itemName: String?, screenName: String?, category: String?, link: String?) {
        log("click", event, itemId, itemName, screenName, category, link)
    }

    fun trackSelectContent(contentType: String?, itemId: String?, itemName: String?, screenName: String?, category: String?, link: String?) {
        log("select_content", contentType, itemId, itemName, screenName, category, link)
    }

    fun trackEvent(category: String?, action: String?, label: String?) {
        log("event", category, action, label)
    }

    fun trackPageView(screenName: String?, title: String?, id: String?, isFirst: Boolean) {
        log("page_view", screenName, title, id, isFirst.toString())
    }

    fun trackScreenView(screenName: String?, title: String?, id: String?, isFirst: Boolean) {
        log("screen_view", screenName, title, id, isFirst.toString())
    }

    fun sendScreenEvent(screenName: String?, title: String?, id: String?, isFirst: Boolean) {
        log("screen_event", screenName, title, id, isFirst.toString())
    }

    /**
     * Nulls print as the text null and values are not trimmed. For example, trackEvent("cart",
     * "add", null) logs event|cart|add|null, and the page and screen methods end with true or
     * false.
     */
    private fun log(kind: String, vararg values: String?) {
        Log.i(TAG, kind + "|" + values.joinToString("|"))
    }

    companion object {
        const val TAG = "Analytics"
        private val instance = AnalyticsTracker()

        @JvmStatic
        fun getInstance(): AnalyticsTracker = instance

        @JvmStatic
        fun getTracker(): AnalyticsTracker = instance
    }
}

typealias Analytics = AnalyticsTracker

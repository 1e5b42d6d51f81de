/*
 * Implements AppConfigSource by forwarding each call to AppConfig, so callers can depend on the
 * interface instead.
 */
package app.settings

import config.AppConfigSource

class AppConfigAdapter : AppConfigSource {
    override fun getTextValue(): String {
        return AppConfig.getTextValue()
    }

    override fun getSecondTextValue(): String {
        return AppConfig.getSecondTextValue()
    }

    /**
     * The interface expects text, so the numeric value is converted with toString.
     */
    override fun getNumberText(): String {
        return AppConfig.getNumberValue().toString()
    }

    override fun isFlagEnabled(): Boolean {
        return AppConfig.isFlagEnabled()
    }
}

/*
 * from matches names exactly: "API0001" gives API0001, while "api0001", other text or null give
 * null.
 */
package app.api

/**
 * The shop API's return codes (returnCode in its answers); API0001 is success.
 */
enum class ApiCodes {
    API0001;

    companion object {
        /** The code named [code], or null for any other text. */
        @JvmStatic
        fun from(code: String?): ApiCodes? = values().firstOrNull { it.name == code }
    }
}

/*
 * Keeps the token in a volatile field, so every thread reads the latest; an empty token counts as
 * signed out.
 */
package login

/**
 * Whether a member is signed in: sign-in stores the member's token here, sign-out clears it.
 */
object LoginCheck {
    @Volatile
    @JvmStatic
    var memberToken: String? = null

    @JvmStatic
    fun isLoggedIn(): Boolean = !memberToken.isNullOrEmpty()
}

/*
 * Stores one promo code and its optional pool group id in a private preferences file, so both
 * outlive the screen and the process.
 */
package promocode

import android.content.Context

/** The promo code the member entered in the cart, kept in the app's preferences until used. */
class PromoCodeHelper(context: Context) {

    /**
     * Using the application context keeps the helper from holding on to an activity.
     */
    private val prefs = context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun getPromoCode(): String? = prefs.getString(KEY_PROMO_CODE, null)

    /** The pool group the promo code belongs to; null when none is kept. */
    fun getPromoCodePoolGroupId(): Long? =
        if (prefs.contains(KEY_POOL_GROUP_ID)) prefs.getLong(KEY_POOL_GROUP_ID, 0L) else null

    fun savePromoCode(promoCode: String?, poolGroupId: Long?) {
        // The inner apply is Kotlin's scope function on the editor, and the outer one is
        // Editor.apply, which writes both changes together in the background. A null code removes
        // its key, so getPromoCode then returns null.
        prefs.edit().putString(KEY_PROMO_CODE, promoCode).apply {
            if (poolGroupId == null) remove(KEY_POOL_GROUP_ID) else putLong(KEY_POOL_GROUP_ID, poolGroupId)
        }.apply()
    }

    companion object {
        const val PREF_NAME = "com.torlanix.promocode"
        const val KEY_PROMO_CODE = "promoCode"
        const val KEY_POOL_GROUP_ID = "promoCodePoolGroupId"
    }
}

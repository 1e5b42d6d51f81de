/*
 * format builds a fresh SimpleDateFormat on each call in the default locale, so no formatter
 * instance is ever shared between threads.
 */
package util

import android.content.Context
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FormatUtils {
    @JvmStatic
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** A reference to [context] that lets work outliving a screen hold it without keeping it. */
    @JvmStatic
    fun wrap(context: Context): WeakReference<Context> = WeakReference(context)
}

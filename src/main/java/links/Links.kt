/*
 * Classifies links by scheme, host and file extension, and opens a link as a view intent, doing
 * nothing when no app can handle it.
 */
package links

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

private val fileExtensions = setOf("pdf", "apk", "zip", "jpg", "jpeg", "png", "gif", "mp4")

/** An http(s) link to a page; a link to a file counts only with includeFiles. */
fun isWebPageLink(url: String, includeFiles: Boolean): Boolean {
    val uri = Uri.parse(url)
    // Any scheme other than http or https, in any case, and any link without a host are never
    // pages.
    if (uri.scheme?.lowercase() !in setOf("http", "https") || uri.host.isNullOrEmpty()) return false
    // The extension is the text after the last dot of the last segment, lowercased:
    // /doc/Report.PDF gives pdf and is excluded, while /about gives empty text and counts.
    return includeFiles || uri.lastPathSegment?.substringAfterLast('.', "")?.lowercase() !in fileExtensions
}

/** Hands the link to the app that opens it, through the chooser when asked. */
fun openLink(context: Context, url: String, withChooser: Boolean) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    val start = if (withChooser) Intent.createChooser(intent, null) else intent
    try {
        // NEW_TASK lets the start work from a non-activity context.
        context.startActivity(start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        // No app on the device opens this link.
    }
}

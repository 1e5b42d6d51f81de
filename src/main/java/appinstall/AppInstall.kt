/*
 * Helps get and check apps. ApkDownloadTask opens the market page for the running app's own
 * package. AppInstallChecker compares an installed package's version code with a minimum.
 * OpenStoreClickListener starts a prepared intent when a dialog button is pressed.
 */
package appinstall

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.FragmentActivity
import com.torlanix.base.helper.FragmentHelper
import cyrira.CmsAdapter

/**
 * Gets the shop's own app: opens its page in the app store.
 */
class ApkDownloadTask(val activity: FragmentActivity, val fragmentHelper: FragmentHelper) {
    fun start() {
        // This uses a market: URI, so it needs an installed app that handles that scheme; with
        // none, startActivity throws ActivityNotFoundException.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
    }
}

object AppInstallChecker {
    /**
     * True when [packageName] is installed at [minVersion] or later.
     */
    @JvmStatic
    fun isInstalled(context: Context, packageName: String, minVersion: Int): Boolean {
        return try {
            // A missing package throws NameNotFoundException, which counts as not installed. For
            // example, installed version 120 against a minVersion of 100 gives true, and 99 gives
            // false.
            PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(packageName, 0)) >= minVersion
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}

/**
 * The dialog button that opens an app's store page.
 */
class OpenStoreClickListener(val adapter: CmsAdapter, val intent: Intent) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Starts the intent from the adapter's context; the dialog and the pressed button are
        // ignored.
        adapter.context.startActivity(intent)
    }
}

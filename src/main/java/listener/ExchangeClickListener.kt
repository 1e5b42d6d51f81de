/*
 * On click, asks for confirmation in the fragment's context; only OK finishes the host activity.
 */
package listener

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import core.R

/**
 * The exchange button of a gift's barcode page: asks the member to confirm that the store has
 * taken the barcode, then closes the page.
 */
class ExchangeClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // requireContext throws if the fragment is detached, so clicks must come while it is
        // attached.
        AlertDialog.Builder(fragment.requireContext())
            .setMessage(R.string.reward_exchange_confirm_text)
            .setPositiveButton(android.R.string.ok) { _, _ -> fragment.activity?.finish() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}

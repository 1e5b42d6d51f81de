/*
 * Turns a click into an action on the filter sheet's view model, chosen by kind.
 */
package filter

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import filterui.ProductFilterViewModel

/** A button of the filter sheet: kind 0 closes it, 1 clears the choice, 2 applies it and closes. */
class ProductFilterClickListener(private val sheet: DialogFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // ViewModelProvider on the sheet returns the instance the sheet itself uses, so clear and
        // confirm act on its current selection; any kind but 0, 1 or 2 does nothing.
        val viewModel = ViewModelProvider(sheet)[ProductFilterViewModel::class.java]
        when (kind) {
            0 -> sheet.dismiss()
            1 -> viewModel.clear()
            2 -> {
                // Confirm runs before dismiss, so the choice reaches the presenter first.
                viewModel.confirm()
                sheet.dismiss()
            }
        }
    }
}

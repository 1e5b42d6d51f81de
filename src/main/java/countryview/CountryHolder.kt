/*
 * A RecyclerView row holder for one country entry.
 */
package countryview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CountryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** The country code this row shows. */
    var country: String? = null
}

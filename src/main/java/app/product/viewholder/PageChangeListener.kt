/*
 * Updates the holder's indicator and forwards each page change to the holder's optional
 * pageListener.
 */
package app.product.viewholder

import android.annotation.SuppressLint
import androidx.viewpager.widget.ViewPager

/** Keeps the "i/n" indicator on the shown image and shows it again for a while. */
class PageChangeListener(
    private val holder: VirtualProductViewHolder,
    private val pager: ViewPager,
) : ViewPager.SimpleOnPageChangeListener() {

    @SuppressLint("SetTextI18n")
    override fun onPageSelected(position: Int) {
        // Positions start at 0, so the third of five pages shows 3/5; without an adapter the count
        // prints as null.
        holder.binding.viewholderProductPagerIndicator.text = "${position + 1}/${pager.adapter?.count}"
        // Alpha goes back to 1 before the fade starts again.
        holder.binding.viewholderProductPagerIndicator.alpha = 1f
        holder.fadeOutIndicator()
        holder.pageListener?.onPageSelected(position)
    }
}

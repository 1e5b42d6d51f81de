/*
 * Binds the CMS page's modules other than banners. Each holder casts the item's data to its
 * module's type and sends taps to the adapter's listener of the matching kind. Product holders
 * share productClick, which reports the tap before opening the sale page. List modules rebuild
 * their text rows on every bind. CountdownTimerViewHolder keeps the promotion and the last second
 * it showed, so updateCountdown can be called repeatedly and redraws only when the second changes.
 */
package cmsholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.click.ClickDelegate
import cmsdata.PromotionItemHolder
import cmsitem.BlogItemWrapper
import cmsitem.CmsItem
import com.torlanix.cms.CmsPageType
import com.torlanix.cms.views.CmsSmallProductComponentView
import com.torlanix.data.model.cms.model.data.CmsBlog
import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import com.torlanix.data.model.cms.model.data.CmsPromotion
import com.torlanix.data.model.cms.model.data.CmsQuickEntryItem
import com.torlanix.data.model.cms.model.data.CmsStaffBoardItem
import cyrira.CmsAdapter
import res.R

/**
 * A tap on a product reports it, then opens its sale page.
 */
private fun CmsAdapter.ProductListener.productClick(): (CmsProduct) -> Unit = { product ->
    onProductClick(product, null)
    adapter.openSalePage(product)
}

open class ProductViewHolder(val componentView: CmsSmallProductComponentView, override val listener: CmsAdapter.ProductListener) :
    CmsViewHolder(componentView, listener) {
    override fun bind(item: CmsItem) {
        // A hard cast: data that is not a CmsProduct throws ClassCastException.
        val product = item.data as CmsProduct
        componentView.bindCmsProductCard(CmsProductCardEdge(product), emptyList())
        // One delegate serves both the card and its image, so a tap on either one reports the
        // product and opens it.
        val click = ClickDelegate(listener.productClick(), product)
        componentView.setOnClickListener(click)
        componentView.imageView.setOnClickListener(click)
    }
}

/**
 * Binds exactly like ProductViewHolder; only the holder type differs.
 */
class ProductCarouselViewHolder(componentView: CmsSmallProductComponentView, listener: CmsAdapter.ProductListener) :
    ProductViewHolder(componentView, listener)

class BuyAgainViewHolder(itemView: View, val pageType: CmsPageType, override val listener: CmsAdapter.ProductListener) :
    CmsViewHolder(itemView, listener) {
    private val container: LinearLayout = itemView.requireViewById(R.id.cms_buy_again_container)

    override fun bind(item: CmsItem) {
        // Rows from the previous item are removed first, because holders are reused.
        container.removeAllViews()
        (item.data as? List<*>).orEmpty().filterIsInstance<CmsProduct>().forEach {
            // Each row is a product title; a tap reports the product and opens its sale page.
            addTextRow(container, it.title, ClickDelegate(listener.productClick(), it))
        }
    }
}

class BlogViewHolder(itemView: View, override val listener: CmsAdapter.BlogListener, val textListener: CmsAdapter.BlogTextListener) :
    CmsViewHolder(itemView, listener) {
    private val title: TextView = itemView.requireViewById(R.id.cms_blog_title)
    private val image: ImageView = itemView.requireViewById(R.id.cms_blog_image)

    override fun bind(item: CmsItem) {
        val blog = item.data as CmsBlog
        title.text = blog.title
        // Only the first media is shown. With no media, no image loads and the click listener is
        // cleared by passing null.
        val media = blog.medias.firstOrNull()
        image.loadUrl(media?.imageUrl)
        image.setOnClickListener(media?.let { View.OnClickListener { listener.onBlogClick(BlogItemWrapper(blog, media)) } })
    }
}

class BlogTextViewHolder(itemView: View, listener: CmsAdapter.BlogTextViewListener) : CmsViewHolder(itemView, listener) {
    private val text: TextView = itemView.requireViewById(R.id.cms_blog_text)

    override fun bind(item: CmsItem) {
        // A hard cast like the others; only the blog's content text is shown.
        text.text = (item.data as CmsBlog).content
    }
}

/**
 * Shows how long a promotion has left, to the second.
 */
class CountdownTimerViewHolder(itemView: View) : CmsViewHolder(itemView) {
    private val text: TextView = itemView.requireViewById(R.id.cms_countdown_text)
    private var promotion: CmsPromotion? = null
    /**
     * -1 never equals a real remaining second, so the first update always redraws.
     */
    private var shownSecond = -1L

    override fun bind(item: CmsItem) {
        promotion = item.data as CmsPromotion
        // force is true so that rebinding to another promotion redraws even when the remaining
        // second happens to match.
        updateCountdown(System.currentTimeMillis(), true)
    }

    /**
     * Redraws when the remaining second changed, or always when [force] is set.
     */
    fun updateCountdown(now: Long, force: Boolean) {
        // Before the first bind nothing is drawn.
        val current = promotion ?: return
        // A null end time counts as ending now, so it shows as ended; past end times clamp to 0.
        // For example, 3,725,900 ms left gives 3725 seconds.
        val left = ((current.endTime ?: now) - now).coerceAtLeast(0) / 1000
        // A caller may tick many times a second; only a change of the whole second updates the
        // text.
        if (!force && left == shownSecond) return
        shownSecond = left
        text.text = if (left == 0L) {
            itemView.context.getString(R.string.cms_countdown_ended, current.title.orEmpty())
        } else {
            // Taking 3725 seconds: 3725 / 3600 gives 1 hour, 3725 / 60 % 60 gives 2 minutes and
            // 3725 % 60 gives 5 seconds. Hours are not wrapped at 24.
            itemView.context.getString(R.string.cms_countdown_format, current.title.orEmpty(), left / 3600, left / 60 % 60, left % 60)
        }
    }
}

class PromotionViewHolder(itemView: View, listener: CmsAdapter.PromotionListener) : CmsViewHolder(itemView, listener) {
    private val title: TextView = itemView.requireViewById(R.id.cms_promotion_title)

    override fun bind(item: CmsItem) {
        val promotion = item.data as CmsPromotion
        title.text = promotion.title
        // The promotion is wrapped in a PromotionItemHolder before it is handed to ClickDelegate
        // along with this holder.
        itemView.setOnClickListener(ClickDelegate(this, PromotionItemHolder(promotion)))
    }
}

class StaffBoardViewHolder(itemView: View, listener: CmsAdapter.StaffBoardListener) : CmsViewHolder(itemView, listener) {
    private val container: LinearLayout = itemView.requireViewById(R.id.cms_staff_board_container)

    override fun bind(item: CmsItem) {
        // Reused holders drop their old rows before the staff board items are added.
        container.removeAllViews()
        (item.data as? List<*>).orEmpty().filterIsInstance<CmsStaffBoardItem>().forEach {
            // Each staff board item becomes a row, and its tap goes through ClickDelegate with
            // this holder and the item.
            addTextRow(container, it.title, ClickDelegate(this, it))
        }
    }
}

class StaffBoardFooterViewHolder(itemView: View, listener: CmsAdapter.StaffFooterListener) : CmsViewHolder(itemView, listener) {
    /**
     * Nothing to bind; the footer's views come from its layout.
     */
    override fun bind(item: CmsItem) = Unit
}

class QuickEntryViewHolder(itemView: View, override val listener: CmsAdapter.QuickEntryListener) : CmsViewHolder(itemView, listener) {
    private val container: LinearLayout = itemView.requireViewById(R.id.cms_quick_entry_container)

    override fun bind(item: CmsItem) {
        container.removeAllViews()
        (item.data as? List<*>).orEmpty().filterIsInstance<CmsQuickEntryItem>().forEach {
            // Quick entries are built like staff board rows: one text row per entry, with taps
            // sent through ClickDelegate.
            addTextRow(container, it.title, ClickDelegate(this, it))
        }
    }
}

class SearchModuleViewHolder(itemView: View, listener: CmsAdapter.SearchListener) : CmsViewHolder(itemView, listener) {
    /**
     * Nothing to bind per item; the search module is static.
     */
    override fun bind(item: CmsItem) = Unit
}

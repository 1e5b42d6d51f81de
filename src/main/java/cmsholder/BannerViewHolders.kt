/*
 * Lays out CMS banner modules with plain views built in code. bind takes the banner materials out
 * of the item, clears the container and calls fill. With no columns, fill stacks screen-wide
 * images 180dp tall; otherwise it builds weighted rows of images 120dp tall. Each image loads its
 * URL and forwards taps through ClickDelegate. Subclasses only choose the column count, except
 * CarouselWithTwoImageViewHolder, which splits the materials between two containers.
 */
package cmsholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.click.ClickDelegate
import cmsitem.CmsItem
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial
import cyrira.CmsAdapter
import res.R

/**
 * Shows a module's banners: in a swiped row when [columns] is 0, else in rows of [columns]
 * images; a tap goes to the adapter's banner listener.
 */
abstract class BannerViewHolder(itemView: View, listener: CmsAdapter.BannerListener, private val columns: Int) :
    CmsViewHolder(itemView, listener) {

    private val container: LinearLayout = itemView.requireViewById(R.id.cms_banner_container)

    override fun bind(item: CmsItem) {
        // Data that is not a list, and list entries of other types, are dropped, so a malformed
        // module binds as empty.
        val materials = (item.data as? List<*>).orEmpty().filterIsInstance<CmsBannerMaterial>()
        // Holders are reused, so the previous item's images must be removed before new ones are
        // added.
        container.removeAllViews()
        fill(container, materials, columns)
    }

    protected fun fill(parent: LinearLayout, materials: List<CmsBannerMaterial>, perRow: Int) {
        val density = parent.resources.displayMetrics.density
        // A column count of 0 means no rows: each image gets the full screen width.
        if (perRow == 0) {
            val width = parent.resources.displayMetrics.widthPixels
            materials.forEach { parent.addView(image(it), LinearLayout.LayoutParams(width, (180 * density).toInt())) }
            return
        }
        materials.chunked(perRow).forEach { rowMaterials ->
            val row = LinearLayout(parent.context)
            // Zero width with a weight of 1 splits each row into equal shares.
            rowMaterials.forEach { row.addView(image(it), LinearLayout.LayoutParams(0, (120 * density).toInt(), 1f)) }
            // A short last row is padded with empty weighted views, so its images keep the width
            // of a full row. For example, 5 materials with 2 per row give rows of 2, 2 and 1, and
            // the last row gets one spacer.
            repeat(perRow - rowMaterials.size) { row.addView(View(parent.context), LinearLayout.LayoutParams(0, 1, 1f)) }
            parent.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    private fun image(material: CmsBannerMaterial): ImageView {
        val image = ImageView(itemView.context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        image.loadUrl(material.imageUrl)
        // The same ClickDelegate type serves every banner, built from this holder and the tapped
        // material.
        image.setOnClickListener(ClickDelegate(this, material))
        return image
    }
}

/**
 * The carousel and slider holders both use the no-column layout; they differ only in type.
 */
class CarouselViewHolder(itemView: View, listener: CmsAdapter.BannerListener) : BannerViewHolder(itemView, listener, 0)

class SliderBannerViewHolder(itemView: View, listener: CmsAdapter.BannerListener) : BannerViewHolder(itemView, listener, 0)

class TwoColumnBannerViewHolder(itemView: View, listener: CmsAdapter.BannerListener) : BannerViewHolder(itemView, listener, 2)

class ThreeColumnBannerViewHolder(itemView: View, listener: CmsAdapter.BannerListener) : BannerViewHolder(itemView, listener, 3)

class FourColumnBannerViewHolder(itemView: View, listener: CmsAdapter.BannerListener) : BannerViewHolder(itemView, listener, 4)

/**
 * Four banners, two a row.
 */
class QuadrantViewHolder(itemView: View, listener: CmsAdapter.BannerListener) : BannerViewHolder(itemView, listener, 2)

/**
 * A carousel over two fixed images: the last two banners sit side by side under it.
 */
class CarouselWithTwoImageViewHolder(itemView: View, listener: CmsAdapter.BannerListener) :
    BannerViewHolder(itemView, listener, 0) {

    private val bottom: LinearLayout = itemView.requireViewById(R.id.cms_banner_bottom)

    override fun bind(item: CmsItem) {
        val materials = (item.data as? List<*>).orEmpty().filterIsInstance<CmsBannerMaterial>()
        // Keeps the last two materials for the bottom container. For example, 5 materials give 3
        // above and 2 below; with fewer than 2, split is 0 and every material goes below.
        val split = (materials.size - 2).coerceAtLeast(0)
        // Binds the base class with a trimmed CmsItem of the same type, so the upper container
        // gets only the leading materials.
        super.bind(CmsItem(item.type, materials.take(split)))
        bottom.removeAllViews()
        // The bottom container is cleared here because the base bind clears only its own
        // container.
        fill(bottom, materials.drop(split), 2)
    }
}

/*
 * Base for the CMS page's view holders. Each subclass binds one CmsItem, and subclasses may
 * override listener with their typed listener. Two helpers load an image URL into an ImageView and
 * append a clickable text row to a container.
 */
package cmsholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cmsitem.CmsItem
import imageloader.ImageLoader

/**
 * Base of the CMS page's holders; [listener] is the adapter's listener for this kind of module.
 */
abstract class CmsViewHolder(itemView: View, open val listener: Any? = null) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: CmsItem)

    protected fun ImageView.loadUrl(url: String?) {
        // The URL also becomes the content description, even when empty. A null or empty URL
        // starts no load, so the view keeps whatever it showed before.
        contentDescription = url
        if (!url.isNullOrEmpty()) ImageLoader.getInstance(context).load(url, this)
    }

    /**
     * A text row added to [container] for each entry of a list module.
     */
    protected fun addTextRow(container: LinearLayout, text: String?, click: View.OnClickListener?): TextView {
        val row = TextView(container.context)
        row.text = text
        // The padding is in raw pixels, not dp, so it looks smaller on denser screens.
        row.setPadding(24, 16, 24, 16)
        row.setOnClickListener(click)
        container.addView(row)
        return row
    }
}

class DividerViewHolder(itemView: View) : CmsViewHolder(itemView) {
    override fun bind(item: CmsItem) = Unit
}

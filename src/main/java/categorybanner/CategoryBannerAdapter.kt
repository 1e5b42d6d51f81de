/*
 * Lets a banner row keep the item it shows. Holder's layoutItem starts null and, once set, carries
 * the category id and the banner block.
 */
package categorybanner

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.data.model.layout.LayoutTemplateData

class CategoryBannerAdapter {
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layoutItem: CategoryBannerItem? = null
    }
}

/**
 * A category's banner: the category it belongs to and the banner block.
 */
data class CategoryBannerItem(val categoryId: Int?, val data: LayoutTemplateData?)

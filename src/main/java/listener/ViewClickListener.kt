/*
 * One listener type covers two kinds of click, chosen by which constructor built it: with a
 * display type the click shows a help message, otherwise it opens the URL in a viewer app. The
 * holder and view arguments are not kept.
 */
package listener

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.R
import app.product.viewholder.VirtualProductViewHolder
import com.torlanix.memberzone.v2.virtualproduct.VirtualProductDisplayType
import productdata.SalePageViewData

/**
 * Clicks of the product card: the video button and the buyer list open their link in a viewer
 * app; the virtual product's "more" shows how its e-voucher or NFT is used.
 */
class ViewClickListener private constructor(
    private val url: String?,
    private val displayType: VirtualProductDisplayType?,
) : View.OnClickListener {

    /**
     * The direct video URL wins over the YouTube one; when both are null, clicks do nothing.
     */
    constructor(holder: VirtualProductViewHolder, data: SalePageViewData) :
        this(data.videoUrl ?: data.youtubeUrl, null)

    constructor(holder: VirtualProductViewHolder, url: String) : this(url, null)

    constructor(displayType: VirtualProductDisplayType, view: View) : this(null, displayType)

    override fun onClick(v: View) {
        val context = v.context
        // A display type takes priority over a URL, though no constructor sets both.
        if (displayType != null) {
            AlertDialog.Builder(context)
                .setMessage(when (displayType) {
                    VirtualProductDisplayType.EVoucher -> R.string.product_e_voucher_direction_more
                    VirtualProductDisplayType.NFT -> R.string.product_nft_direction_more
                })
                .setPositiveButton(android.R.string.ok, null)
                .show()
        } else if (!url.isNullOrBlank()) {
            // NEW_TASK lets the view's context start the activity even when it is not an activity.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app on the device opens this link.
            }
        }
    }
}

/*
 * Backs a ViewPager with one ImageView per entry of imageList, each filled by a Coil request for
 * that entry's PicUrl and cropped to fill the page. The view itself is the page key:
 * instantiateItem adds it and returns it, destroyItem removes that same object, and
 * isViewFromObject matches by identity.
 */
package com.torlanix.product.firstscreen

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import coil.ImageLoader
import coil.request.ImageRequest
import productdata.SalePageViewData

/** The product page's main images, one page each; a tap on an image tells the click listener. */
class SalePageImagePagerAdapter(
    private val imageClickListener: ImageClickListener?,
) : PagerAdapter() {

    fun interface ImageClickListener {
        fun onImageClick(position: Int)
    }

    fun interface ImagePageListener {
        fun onPageSelected(position: Int)
    }

    val imageList: MutableList<SalePageViewData.ImageInfo> = ArrayList()

    /**
     * Built on the first page from that container's context, then reused by every later page.
     */
    private var imageLoader: ImageLoader? = null

    override fun getCount(): Int = imageList.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(container.context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The position is captured now, so a tap reports the index this page was built for.
        imageView.setOnClickListener { imageClickListener?.onImageClick(position) }
        val loader = imageLoader ?: ImageLoader.Builder(container.context).build().also { imageLoader = it }
        loader.enqueue(ImageRequest.Builder(container.context).data(imageList[position].PicUrl).target(imageView).build())
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}

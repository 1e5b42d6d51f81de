/*
 * Drives a RecyclerView of CMS modules. Each CmsItem in items carries an integer type, and
 * onCreateViewHolder maps that type to a holder and a layout. onBindViewHolder binds the item and
 * starts CmsLoadMoreAction once fewer than ten items remain. The listener objects declared here
 * are passed to the holders: the click listeners log select-content analytics under the page
 * title, then decode the target URL and send it to handleNaviTarget. handleNaviTarget chooses
 * between an APK download, opening or offering to install a configured third-party app, a
 * navigator route, and a web page opened in the app or outside it.
 */
package cyrira

import analytics.AnalyticsTracker
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import appinstall.ApkDownloadTask
import appinstall.AppInstallChecker
import appinstall.OpenStoreClickListener
import cmsbase.CmsDividerView
import cmsbase.LoadMoreAdapter
import cmsholder.BlogTextViewHolder
import cmsholder.BlogViewHolder
import cmsholder.BuyAgainViewHolder
import cmsholder.CarouselViewHolder
import cmsholder.CarouselWithTwoImageViewHolder
import cmsholder.CmsViewHolder
import cmsholder.CountdownTimerViewHolder
import cmsholder.DividerViewHolder
import cmsholder.FourColumnBannerViewHolder
import cmsholder.ProductCarouselViewHolder
import cmsholder.ProductViewHolder
import cmsholder.PromotionViewHolder
import cmsholder.QuadrantViewHolder
import cmsholder.QuickEntryViewHolder
import cmsholder.SearchModuleViewHolder
import cmsholder.SliderBannerViewHolder
import cmsholder.StaffBoardFooterViewHolder
import cmsholder.StaffBoardViewHolder
import cmsholder.ThreeColumnBannerViewHolder
import cmsholder.TwoColumnBannerViewHolder
import cmsitem.BlogItemWrapper
import cmsitem.CmsItem
import cmspage.CmsPageController
import com.torlanix.base.helper.FragmentHelper
import com.torlanix.cms.CmsPageType
import com.torlanix.cms.views.CmsSmallProductComponentView
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial
import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.salepagev2info.SalePageKindDef
import deeplink.execute
import dialog.DialogFactory
import navigator.NavigatorHolder
import res.R
import app.router.ProductPageRoutes
import routing.RouteScope
import app.settings.DebugConfig
import thirdparty.ActionDef
import webpage.WebPageLauncher
import weburl.UrlChecker
import weburl.UrlOpener
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale
import java.util.regex.Pattern

/**
 * context is cast to FragmentActivity on the APK-download and in-app web page paths, so those
 * paths need an activity context. When fragmentCallback is null, the APK path returns without
 * doing anything.
 */
class CmsAdapter constructor(
    val context: Context,
    var pageType: CmsPageType,
    val fragmentCallback: FragmentHelper?,
    val pageCallback: CmsPageController.Listener?,
) : LoadMoreAdapter() {

    /**
     * When DebugConfig enables it, this value is appended as the serviceType query parameter to
     * every URL that handleNaviTarget routes.
     */
    var serviceType: String? = null
    /**
     * Screen name sent with every select-content event. init sets it from pageType; for any other
     * page type it stays null unless it is assigned later.
     */
    var title: String? = null
    /**
     * Backing list for item count, view types and binding. As with any RecyclerView adapter, the
     * adapter must be notified after this list changes.
     */
    var items: MutableList<CmsItem> = arrayListOf()

    init {
        this.title = when (pageType) {
            CmsPageType.MainPage -> context.getString(R.string.fa_home)
            CmsPageType.HiddenPage -> context.getString(R.string.fa_hidden_page)
            CmsPageType.CustomPage -> context.getString(R.string.fa_custom_page)
            else -> title
        }
    }

    /**
     * Only logs a select-content event and does not navigate. The item key is salePageCode for
     * hidden sale pages and the numeric salePageId otherwise, and it becomes an empty string when
     * that key is null.
     */
    val productListener: ProductListener = object : ProductListener {
        override val adapter = this@CmsAdapter
        override fun onProductClick(cmsProduct: CmsProduct, contentType: String?) {
            val salePageKey = if (SalePageKindDef.Hidden.name == cmsProduct.statusDef) {
                cmsProduct.salePageCode.orEmpty()
            } else {
                cmsProduct.salePageId?.toString().orEmpty()
            }
            AnalyticsTracker.getInstance().trackSelectContent(contentType, salePageKey, cmsProduct.title, title, null, null)
        }
    }
    /**
     * Ignores a null material or an empty target. Tel links skip analytics but still go to
     * handleNaviTarget. Brand001 logs its materialId as the content type, Brand002 logs a static
     * or carousel label depending on whether strCarousel is null, and every other material logs
     * its materialId through the first branch.
     */
    val bannerListener: BannerListener = object : BannerListener {
        override fun onBannerClick(cmsMaterial: CmsBannerMaterial?) {
            if (cmsMaterial == null) return
            val naviTargetUrl = cmsMaterial.naviTargetUrl
            if (naviTargetUrl.isNullOrEmpty()) return
            val decodedUrl = naviTargetUrl.decodeNaviUrl()
            if (!decodedUrl.isTelLink()) {
                AnalyticsTracker.getInstance().trackEvent(
                    cmsMaterial.getGaCategory(context),
                    cmsMaterial.getGaAction(context),
                    cmsMaterial.getGaLabel(context)
                )
                if (cmsMaterial.materialId != "Brand001" && cmsMaterial.materialId != "Brand002") {
                    AnalyticsTracker.getInstance().trackSelectContent(
                        cmsMaterial.materialId,
                        null,
                        cmsMaterial.altText,
                        title,
                        null,
                        decodedUrl
                    )
                } else {
                    val brandContentType =
                        if (cmsMaterial.materialId == "Brand002") { // Brand002 的投放 banner 與輪播 banner 的 event label 要分開紀錄
                            if (cmsMaterial.strCarousel == null) context.getString(R.string.fa_cms_brand002_static) else context.getString(
                                R.string.fa_cms_brand002_carousel
                            )
                        } else {
                            // Only Brand001 reaches this branch, so materialId is non-null here
                            // and the !! cannot throw.
                            cmsMaterial.materialId!!
                        }
                    AnalyticsTracker.getInstance().trackSelectContent(
                        brandContentType,
                        null,
                        cmsMaterial.altText,
                        title,
                        null,
                        decodedUrl
                    )
                }
            }
            // Navigation runs after logging and always uses the decoded URL, including when
            // analytics was skipped for a tel link.
            decodedUrl.handleNaviTarget()
        }
    }
    val blogTextListener: BlogTextListener = object : BlogTextListener {}
    val blogListener: BlogListener = object : BlogListener {
        // Does nothing when linkUrl is null. The content type is the video label only when
        // mediaType is exactly "video" and the image label otherwise; a null blog title is logged
        // as an empty string.
        override fun onBlogClick(wrapper: BlogItemWrapper) {
            wrapper.media.linkUrl?.let { linkUrl ->
                val decodedUrl = linkUrl.decodeNaviUrl()
                if (!decodedUrl.isTelLink()) {
                    AnalyticsTracker.getInstance().trackSelectContent(
                        if (wrapper.media.mediaType == "video") context.getString(R.string.fa_cms_blog001_video) else context.getString(
                            R.string.fa_cms_blog001_image
                        ),
                        null,
                        wrapper.blog.title ?: "",
                        title,
                        null,
                        decodedUrl
                    )
                }
                decodedUrl.handleNaviTarget()
            }
        }
    }
    val blogTextViewListener: BlogTextViewListener = object : BlogTextViewListener {}
    /**
     * The promotion, staff board and quick-entry holders reach this adapter through
     * AdapterListener. The blog-text, staff-footer and search holders get empty marker objects.
     */
    val promotionListener: PromotionListener = object : PromotionListener { override val adapter = this@CmsAdapter }
    val staffBoardListener: StaffBoardListener = object : StaffBoardListener { override val adapter = this@CmsAdapter }
    val staffFooterListener: StaffFooterListener = object : StaffFooterListener {}
    val quickEntryListener: QuickEntryListener = object : QuickEntryListener { override val adapter = this@CmsAdapter }
    val searchListener: SearchListener = object : SearchListener {}

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The same type codes drive both the holder choice in onCreateViewHolder and the span in
     * GridSpanSizeLookup, so the two switches must agree.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * Each of types 0 to 18 maps to one holder. Any other code falls to null, and the trailing !!
     * then throws NullPointerException, so items may carry only these codes. Types 2, 3, 4 and 12
     * share cms_item_view_columns, and types 0 and 5 share the carousel layout. Product types 6
     * and 13 build their views in code from the adapter context and pageType instead of inflating
     * a layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmsViewHolder {
        return when (viewType) {
            ////////// Image //////////
            0 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.cms_item_view_carousel, parent, false
                )
                CarouselViewHolder(itemView, bannerListener)
            }
            1 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.cms_item_view_carousel_with_two_img, parent, false
                )
                CarouselWithTwoImageViewHolder(itemView, bannerListener)
            }
            2 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.cms_item_view_columns, parent, false
                )
                TwoColumnBannerViewHolder(itemView, bannerListener)
            }
            3 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.cms_item_view_columns, parent, false
                )
                ThreeColumnBannerViewHolder(itemView, bannerListener)
            }
            4 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.cms_item_view_columns, parent, false
                )
                FourColumnBannerViewHolder(itemView, bannerListener)
            }
            5 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.cms_item_view_carousel, parent, false
                )
                SliderBannerViewHolder(itemView, bannerListener)
            }

            ////////// Products //////////
            6 -> {
                val componentView = CmsSmallProductComponentView(context, pageType = pageType)
                ProductViewHolder(componentView, productListener)
            }
            13 -> {
                val componentView = CmsSmallProductComponentView(context, pageType = pageType)
                ProductCarouselViewHolder(componentView, productListener)
            }

            7 -> {
                val dividerView = CmsDividerView(context)
                DividerViewHolder(dividerView)
            }

            ////////// Blog //////////
            8 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.cms_blog_view, parent, false
                )
                BlogViewHolder(itemView, blogListener, blogTextListener)
            }
            9 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.cms_blog_text_view, parent, false
                )
                BlogTextViewHolder(itemView, blogTextViewListener)
            }

            ////////// Countdown time //////////
            10 -> {
                val timer = LayoutInflater.from(parent.context).inflate(
                    R.layout.cms_countdown_timer_view, parent, false
                )
                CountdownTimerViewHolder(timer)
            }

            ////////// Promotion //////////
            11 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.cms_promotion, parent, false
                )
                PromotionViewHolder(view, promotionListener)
            }

            ////////// Quadrant //////////
            12 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.cms_item_view_columns, parent, false
                )
                QuadrantViewHolder(itemView, bannerListener)
            }

            ////////// StaffBoard /////////
            14 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(
                        R.layout.staffboard_layout, parent, false
                )
                StaffBoardViewHolder(itemView, staffBoardListener)
            }

            ////////// Staff board footer //////////
            15 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(
                        R.layout.cms_staff_board_footer, parent, false
                )
                StaffBoardFooterViewHolder(itemView, staffFooterListener)
            }

            ////////// Quick entry //////////
            16 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.cms_quick_entry_module, parent, false
                )
                QuickEntryViewHolder(itemView, quickEntryListener)
            }

            ////////// Order search //////////
            17 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.cms_search_module, parent, false
                )
                SearchModuleViewHolder(itemView, searchListener)
            }

            18 -> {
                val buyAgain = LayoutInflater.from(parent.context)
                    .inflate(R.layout.cms_buy_again_module, parent, false)
                // The buy-again holder is the only inflated holder that also receives pageType,
                // and it shares productListener with the product modules.
                BuyAgainViewHolder(buyAgain, pageType, productListener)
            }

            ////////// Default case //////////
            else -> null
        }!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CmsViewHolder).bind(items[position])
        // Counts the items from this position to the end. For example, with 30 items, binding
        // position 21 gives 9, which is below 10, so a load starts.
        val restItemCount: Int = items.size - position
        if (restItemCount < 10) {
            val loadMoreAction = CmsLoadMoreAction(this)
            // isLoading is set before invoking, so binds that happen while the load runs cannot
            // start a second load until something clears the flag.
            if (hasMore && !isLoading) {
                isLoading = true
                loadMoreAction.invoke()
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Countdown holders are refreshed against the current clock each time they reattach, so
        // the shown time reflects now rather than when the holder was bound.
        if (holder is CountdownTimerViewHolder) {
            holder.updateCountdown(System.currentTimeMillis(), true)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Percent-decodes as UTF-8, where '+' becomes a space. If UnsupportedEncodingException is
     * thrown, or a '%' is not followed by two hex digits, the raw string is returned unchanged.
     */
    fun String.decodeNaviUrl(): String {
        return try {
            URLDecoder.decode(this, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            this
        } catch (e: IllegalArgumentException) {
            this
        }
    }

    /** The screen name ([title]) that click handlers log. */
    val pageName: String? get() = title

    /**
     * A null link stays null; any other link is URL-decoded as in decodeNaviUrl.
     */
    fun resolveLink(link: String?): String? = link?.decodeNaviUrl()

    /**
     * A null link does nothing. Unlike the click listeners, this passes the raw link to
     * handleNaviTarget without decoding it first.
     */
    fun openLink(link: String?) = link?.handleNaviTarget()

    /**
     * The check is case-sensitive, so only a lowercase "tel:" prefix counts.
     */
    private fun String.isTelLink(): Boolean {
        return startsWith("tel:")
    }

    /**
     * An empty string does nothing. The APK check looks only at the URI path, the third-party
     * branch looks only at the schemeRedirect query parameter, and every other URL goes to the
     * navigator.
     */
    private fun String.handleNaviTarget() {
        if (this.isEmpty()) return
        // serviceType is added before any matching, so it also reaches the route, the web page or
        // the external opener.
        val naviTarget = if (DebugConfig.isServiceTypeEnabled()) {
            Uri.parse(this).buildUpon()
                .appendQueryParameter("serviceType", serviceType)
                .build().toString()
        } else {
            this
        }
        val uri = Uri.parse(naviTarget)
        val path = uri.path
        // Example: an app-gen name of "Shop" and shop id 12 give
        // /appgen/shop/public/12/apk/android_app_shop12.apk. Because matches() is used, the whole
        // path must fit this pattern.
        val patternUrlString =
            """/appgen/${DebugConfig.getAppGenName().lowercase(Locale.getDefault())}/public/${DebugConfig.getShopId()}/apk/android_app_${
                DebugConfig.getAppGenName().lowercase(Locale.getDefault())
            }${DebugConfig.getShopId()}.apk"""
        // The isHierarchical test must come before getQueryParameter, which throws
        // UnsupportedOperationException on opaque URIs such as tel: links.
        if (
            path != null && Pattern.compile(patternUrlString).matcher(path).matches()
        ) {
            // Without a fragment callback, the APK download is skipped silently.
            val cb = fragmentCallback ?: return
            ApkDownloadTask(context as FragmentActivity, cb).start()
        } else if (
            uri.isHierarchical &&
            "com-pxmart-pxpay" == uri.getQueryParameter("schemeRedirect")
        ) {
            val action = ActionDef.PXPay
            val pkgName: String = DebugConfig.getThirdPartyApp(action).getPackageName()
            val minVersion: Int = DebugConfig.getThirdPartyApp(action).getMinVersion()
            // The app must be installed at or above the configured minimum version. In that case
            // its configured launch activity is started explicitly in a new task, and the URL is
            // not passed as data.
            if (AppInstallChecker.isInstalled(context, pkgName, minVersion)) {
                val intent = Intent()
                    .setComponent(
                        ComponentName(
                            pkgName,
                            DebugConfig.getThirdPartyApp(action).getLaunchActivity()
                        )
                    )
                    .setAction(Intent.ACTION_VIEW)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } else {
                val intent = Intent()
                    .setAction(Intent.ACTION_VIEW)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setData(Uri.parse("market://details?id=$pkgName"))
                // The not-installed message gets the configured app name inserted through
                // String.format.
                val message: String = String.format(
                    context.getString(R.string.shop_brand_o2o_app_not_install_message),
                    DebugConfig.getThirdPartyApp(action).getAppName()
                )
                val positiveButtonText: String = context.getString(R.string.shop_brand_o2o_app_not_install_download)
                val dialog = DialogFactory.create(
                    context, null, message, OpenStoreClickListener(this@CmsAdapter, intent),
                    positiveButtonText, CmsDialogDismissListener.INSTANCE
                )
                dialog.show()
            }
        } else {
            val navigator = NavigatorHolder.navigator
            // When no navigator is set, the URL is dropped without any feedback.
            if (navigator != null) {
                // A resolved route takes priority. An unresolved URL opens in the in-app web page
                // when UrlChecker accepts it, and through UrlOpener otherwise.
                val routeAction = navigator.resolve(naviTarget)
                if (routeAction != null) {
                    routeAction.execute(context)
                } else if (UrlChecker.isInAppUrl(naviTarget, false)) {
                    WebPageLauncher.launch(context as FragmentActivity, naviTarget)
                } else {
                    UrlOpener.openUrl(context, naviTarget, false)
                }
            }
        }
    }

    /**
     * Uses the same key choice as productListener: salePageCode for hidden sale pages, salePageId
     * otherwise. If the chosen key is null, nothing opens.
     */
    fun openSalePage(product: CmsProduct) {
        product.run {
            if (SalePageKindDef.Hidden.name == this.statusDef) {
                salePageCode?.let { salePageCode ->
                    ProductPageRoutes.buildHiddenProductPage(RouteScope.INSTANCE, salePageCode).start(context, null)
                }
            } else {
                salePageId?.let { salePageId ->
                    ProductPageRoutes.buildProductPageById(RouteScope.INSTANCE, salePageId).start(context, null)
                }
            }
        }
    }

    /**
     * cmsMaterial may be null; the implementation in this adapter returns without acting in that
     * case.
     */
    interface BannerListener {
        fun onBannerClick(cmsMaterial: CmsBannerMaterial?)
    }

    /**
     * A listener that click handlers reach the adapter through.
     */
    interface AdapterListener {
        /**
         * Gives holders the owning adapter, whose public helpers such as resolveLink, openLink and
         * openSalePage they can call.
         */
        val adapter: CmsAdapter
    }

    interface ProductListener : AdapterListener {
        fun onProductClick(product: CmsProduct, contentType: String?)
    }

    /**
     * BlogTextListener, BlogTextViewListener, StaffFooterListener and SearchListener have no
     * members; the adapter passes empty objects of them to holders.
     */
    interface BlogTextListener
    interface BlogListener {
        fun onBlogClick(wrapper: BlogItemWrapper)
    }

    interface BlogTextViewListener

    interface PromotionListener : AdapterListener

    interface StaffBoardListener : AdapterListener
    interface StaffFooterListener
    interface QuickEntryListener : AdapterListener
    interface SearchListener
}

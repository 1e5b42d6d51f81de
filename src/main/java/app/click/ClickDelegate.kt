/*
 * Routes clicks from many list rows, dialogs and buttons through a single View.OnClickListener
 * type. Each secondary constructor fixes an integer code and stores two references, and onClick
 * switches on that code and casts the references back to the types that constructor accepted. A
 * click then takes one of three paths: it forwards to a listener or callback, it logs an analytics
 * click and then navigates or posts an event, or it opens a route directly. The three fields are
 * read-only and never change after construction, so an instance can handle any number of clicks.
 */
package app.click

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import categorybanner.CategoryBannerAdapter.Holder
import cyrira.CmsAdapter
import cmsdata.PromotionItemHolder
import cmsholder.QuickEntryViewHolder
import cmsholder.CmsViewHolder
import cmsholder.PromotionViewHolder
import cmsholder.StaffBoardViewHolder
import com.linecorp.linesdk.widget.LoginButton
import com.torlanix.base.views.custom.IconTextView
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial
import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsQuickEntryItem
import com.torlanix.data.model.cms.model.data.CmsStaffBoardItem
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.data.model.promotion.discount.PromotionDiscountItem
import com.torlanix.event.SalePageHeadClickEvent
import com.torlanix.module.coupon.model.CouponItem
import com.torlanix.module.coupon.ui.product.CouponProductFragment
import com.torlanix.module.coupon.ui.product.CouponProductMode
import com.torlanix.module.login.ui.LineLoginButton
import countrypicker.CountryListener
import countryview.CountryHolder
import couponaction.CouponActionHolder
import coupondata.CouponDataItem
import couponlist.CouponEditHolder
import couponlist.CouponHolder
import couponproduct.CouponFooterHolder
import couponproduct.CouponSectionHolder
import couponroute.CouponRouter
import couponview.CouponCardHolder
import couponview.CouponCardView
import couponview.CouponDetailHolder
import couponview.CouponLinkHolder
import couponview.CouponListener
import couponview.CouponTextHolder
import couponview.CouponTimeHolder
import de.greenrobot.event.EventBus
import java.util.Objects
import analytics.AnalyticsTracker
import login.LoginCheck
import navigation.Navigator
import phpcoupon.PhpCouponAdapter.PhpCouponHolder
import promotion.PromotionDiscountHolder
import provider.CmsProvider
import app.data.mapper.StringResources
import routes.RouteFactory
import settings.AppSettings
import storecard.StoreCardHolder
import tag.TagCategoryItem
import tagcategory.TagCategoryViewHolder
import video.VideoHolder

/**
 * Shared click listener; [kind] is set by the constructor used and selects what a click does.
 */
class ClickDelegate private constructor(val kind: Int, val target: Any?, val argument: Any?) : View.OnClickListener {

    /**
     * Codes 0 to 29 map one to one onto these constructors. The order in which values go into
     * target and argument does not always follow the parameter order, so the casts in onClick must
     * match these assignments, not the parameter lists.
     */
    constructor(button: LoginButton, listener: View.OnClickListener) : this(0, button, listener)
    /**
     * The listener is the first parameter but is stored as argument, while the dialog is stored as
     * target; branch 1 depends on this swap.
     */
    constructor(listener: View.OnClickListener, dialog: AlertDialog) : this(1, dialog, listener)
    constructor(itemView: View, holder: Holder) : this(2, itemView, holder)
    constructor(holder: TagCategoryViewHolder, item: TagCategoryItem) : this(3, holder, item)
    constructor(holder: CmsViewHolder, material: CmsBannerMaterial) : this(4, holder, material)
    constructor(holder: PromotionViewHolder, item: PromotionItemHolder) : this(5, holder, item)
    constructor(holder: StaffBoardViewHolder, item: CmsStaffBoardItem) : this(6, holder, item)
    /**
     * The callback may be null. Branch 7 uses a safe call, so a click then does nothing.
     */
    constructor(callback: Function1<CmsProduct, Unit>?, product: CmsProduct) : this(7, callback, product)
    constructor(holder: QuickEntryViewHolder, item: CmsQuickEntryItem) : this(8, holder, item)
    constructor(callback: Function1<Context, Unit>, textView: IconTextView) : this(9, callback, textView)
    constructor(item: PromotionDiscountItem, holder: PromotionDiscountHolder) : this(10, item, holder)
    constructor(coupon: CouponItem, context: Context) : this(11, coupon, context)
    constructor(listener: CouponListener, coupon: CouponItem) : this(12, listener, coupon)
    constructor(listener: CouponListener, holder: CouponHolder) : this(13, listener, holder)
    constructor(listener: CouponListener, holder: CouponEditHolder) : this(14, listener, holder)
    constructor(fragment: CouponProductFragment, coupon: CouponItem) : this(15, fragment, coupon)
    constructor(holder: CouponActionHolder, coupon: CouponItem) : this(16, holder, coupon)
    constructor(holder: CouponFooterHolder, data: CouponDataItem) : this(17, holder, data)
    constructor(holder: CouponSectionHolder, coupon: CouponItem) : this(18, holder, coupon)
    constructor(holder: PhpCouponHolder, item: PhpCouponItem) : this(19, holder, item)
    constructor(listener: CouponListener, holder: CouponCardHolder) : this(20, listener, holder)
    constructor(holder: CouponDetailHolder, listener: CouponListener) : this(21, holder, listener)
    constructor(frame: CouponCardView, coupon: CouponItem) : this(22, frame, coupon)
    constructor(holder: CouponTimeHolder, listener: CouponListener) : this(23, holder, listener)
    constructor(holder: CouponTextHolder, listener: CouponListener) : this(24, holder, listener)
    constructor(holder: CouponLinkHolder, listener: CouponListener) : this(25, holder, listener)
    constructor(holder: VideoHolder, videoId: String) : this(26, holder, videoId)
    constructor(data: LayoutTemplateData, holder: StoreCardHolder) : this(27, data, holder)
    constructor(holder: CountryHolder, listener: CountryListener) : this(28, holder, listener)
    /**
     * Code 29 has no explicit branch in onClick and is handled by the else branch.
     */
    constructor(button: LineLoginButton, listener: View.OnClickListener?) : this(29, button, listener)

    /**
     * The view may be null; branches 0, 1 and the else branch pass it on unchanged. The primary
     * constructor is private, so kind and the runtime types of target and argument always come
     * from the same constructor, which keeps every cast below consistent.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Hands the button, the extra listener and the clicked view to LoginButton's
                // static helper, which decides how they combine.
                LoginButton.performLoginClick(target as LoginButton, argument as View.OnClickListener, view)
            }
            1 -> {
                val l = argument as View.OnClickListener
                val dialog = target as AlertDialog

                // The caller's listener runs before the dismiss, so it still sees the dialog
                // showing.
                l.onClick(view)
                dialog.dismiss()
            }
            2 -> {
                val v = (target as View)
                val holder = (argument as Holder)
                // Safe calls pass null for a missing title or link. categoryId.toString() on a
                // null receiver gives the text "null", so a missing layoutItem is logged with
                // category "null".
                AnalyticsTracker.getInstance().logClick(v.context.getString(StringResources.fa_category_banner),
                        null,
                        holder.layoutItem?.data?.title,
                        v.context.getString(StringResources.fa_sale_page_category),
                        holder.layoutItem?.categoryId.toString(),
                        holder.layoutItem?.data?.link)
                // This posts only after the click is logged. The !! requires layoutItem to be set,
                // otherwise the event is not posted.
                EventBus.getDefault().post(SalePageHeadClickEvent(holder.layoutItem!!.data))
            }

            3 -> {
                val holder = (target as TagCategoryViewHolder)
                val item = (argument as TagCategoryItem)
                // adapterPosition is read at click time, so the reported position follows the
                // holder's current place in the list. If no listener is set, nothing happens.
                holder.listener?.onItemClick(item.id, item.name, holder.adapterPosition)
            }
            4 -> {
                val holder = (target as CmsViewHolder)
                // On the next line the holder's listener is cast to BannerListener, so this code
                // requires the holder to have been given a banner listener.
                val material = (argument as CmsBannerMaterial)
                (holder.listener as CmsAdapter.BannerListener).onBannerClick(material)
            }
            5 -> {
                val holder = (target as PromotionViewHolder)
                val item = (argument as PromotionItemHolder)
                val listener = holder.listener as CmsAdapter.PromotionListener
                // Objects.toString turns a null title into an empty string. The activity page
                // opens only after the click is logged.
                AnalyticsTracker.getInstance().logClick(listener.adapter.context.getString(StringResources.fa_cms_activity002),
                        null,
                        Objects.toString(item.data.title, ""),
                        listener.adapter.pageName,
                        null,
                        null)
                Navigator.activityPage().navigate(listener.adapter.context)
            }
            6 -> {
                val holder = (target as StaffBoardViewHolder)
                val item = (argument as CmsStaffBoardItem)
                val listener = holder.listener as CmsAdapter.StaffBoardListener
                // The logged name joins the staff board title resource, an underscore and workId,
                // for example "Board_42" when workId is 42.
                AnalyticsTracker.getInstance().logClick(listener.adapter.context.getString(StringResources.fa_cms_board_a),
                        item.workId,
                        listener.adapter.context.getString(StringResources.staff_board_list_title) + "_" + item.workId,
                        listener.adapter.pageName,
                        null,
                        null)
                // The detail route needs both workId and primaryId and uses the adapter's context,
                // not the clicked view's.
                val route = RouteFactory.staffBoardDetail(item.workId, item.primaryId)
                val context = listener.adapter.context
                route.navigate(context)
            }
            7 -> {
                val callback = (target as Function1<CmsProduct, Unit>?)
                val product = (argument as CmsProduct)
                callback?.invoke(product)
            }
            8 -> {
                val holder = (target as QuickEntryViewHolder)
                val item = (argument as CmsQuickEntryItem)
                val listener = holder.listener
                // The link is resolved once and reused, so the logged link is the same one that
                // openLink opens.
                val link = listener.adapter.resolveLink(item.linkUrl)
                AnalyticsTracker.getInstance().logClick(listener.adapter.context.getString(StringResources.fa_cms_quick_entry_a),
                        item.itemKey,
                        item.title,
                        listener.adapter.pageName,
                        null,
                        link)
                listener.adapter.openLink(link)
            }
            9 -> {
                val callback = (target as Function1<Context, Unit>)
                val textView = (argument as IconTextView)
                // The callback gets the IconTextView's context, not the context of the view passed
                // to onClick.
                callback.invoke(textView.context)
            }
            10 -> {
                val item = (target as PromotionDiscountItem)
                val holder = (argument as PromotionDiscountHolder)
                // Engine promotions split on the store-only flag. Non-engine items always open the
                // discount page, whatever their store flag says. For example,
                // isPromotionEngine=false with isStoreOnlyPromotion=true still reaches
                // openDiscountPromotion.
                if (item.isPromotionEngine) {
                    if (item.isStoreOnlyPromotion) {
                        Navigator.openStorePromotion(holder.itemView.context, item.promotionId, null, false)
                    } else {
                        Navigator.openPromotion(holder.itemView.context, item.promotionId, false)
                    }
                } else {
                    Navigator.openDiscountPromotion(holder.itemView.context, item.promotionId, false)
                }
            }
            11 -> {
                val coupon = (target as CouponItem)
                val context = (argument as Context)
                // The "arg_from_other" tag is passed as the source argument of the detail route,
                // and the second navigate argument is null. Branch 22 builds the same route.
                CouponRouter.couponDetail(coupon.promotionId, coupon.campaignId, "arg_from_other").navigate(context, null)
            }
            12 -> {
                val listener = (target as CouponListener)
                val coupon = (argument as CouponItem)
                // The coupon is the one captured when this delegate was built, not one read from a
                // holder.
                listener.onCouponClick(coupon)
            }
            13 -> {
                val listener = (target as CouponListener)
                val holder = (argument as CouponHolder)
                // Branches 13, 14, 20, 21, 23, 24 and 25 read coupon from the holder at click
                // time. If a holder is rebound to another coupon, the click reports the new coupon
                // without needing a new delegate.
                listener.onCouponClick(holder.coupon)
            }
            14 -> {
                val listener = (target as CouponListener)
                val holder = (argument as CouponEditHolder)
                listener.onCouponClick(holder.coupon)
            }
            15 -> {
                val fragment = (target as CouponProductFragment)
                val coupon = (argument as CouponItem)
                // Login is required only in COLLECT mode. Any other mode, or a logged-in user,
                // goes straight to the presenter; otherwise the fragment's login dialog is shown
                // and the coupon is not handled.
                if (LoginCheck.isLoggedIn() || fragment.mode != CouponProductMode.COLLECT) {
                    fragment.presenter().handleCoupon(coupon)
                } else {
                    fragment.loginDialog.show()
                }
            }
            16 -> {
                val holder = (target as CouponActionHolder)
                val coupon = (argument as CouponItem)
                // The holder handles its own coupon click, so this branch adds no logic of its
                // own.
                holder.onCouponClick(coupon)
            }
            17 -> {
                val holder = target as CouponFooterHolder
                val data = argument as CouponDataItem
                // The listener is nullable, so a footer without a listener ignores the click.
                holder.listener?.onItemClick(data)
            }

            18 -> {
                val holder = target as CouponSectionHolder
                val data = argument as CouponItem
                holder.listener?.onCouponClick(data)
            }
            19 -> {
                val holder = (target as PhpCouponHolder)
                val item = (argument as PhpCouponItem)
                // A PhpCouponItem goes to the holder's listener. If that listener is null, the
                // click does nothing.
                holder.listener?.onCouponClick(item)
            }
            20 -> {
                val listener = (target as CouponListener)
                val holder = (argument as CouponCardHolder)
                listener.onCouponClick(holder.coupon)
            }
            21 -> {
                val holder = (target as CouponDetailHolder)
                val listener = argument as CouponListener
                listener.onCouponClick(holder.coupon)
            }
            22 -> {
                val frame = target as CouponCardView
                val coupon = argument as CouponItem
                // This matches branch 11, except that the context comes from the card view instead
                // of being stored.
                CouponRouter.couponDetail(coupon.promotionId, coupon.campaignId, "arg_from_other").navigate(frame.context, null)
            }
            23 -> {
                val holder = target as CouponTimeHolder
                val listener = argument as CouponListener
                listener.onCouponClick(holder.coupon)
            }
            24 -> {
                val holder = target as CouponTextHolder
                val listener = argument as CouponListener
                listener.onCouponClick(holder.coupon)
            }
            25 -> {
                val holder = target as CouponLinkHolder
                val listener = argument as CouponListener
                listener.onCouponClick(holder.coupon)
            }
            26 -> {
                val holder = target as VideoHolder
                val videoId = argument as String
                // The video opens with the row's context and the id captured at construction.
                RouteFactory.openVideo(holder.itemView.context, videoId)
            }
            27 -> {
                val data = target as LayoutTemplateData
                val holder = argument as StoreCardHolder
                // Navigation happens only if a provider is registered and routeFor returns a route
                // for this template and the current shop id; otherwise the click does nothing.
                CmsProvider.provider?.let {
                    it.routeFor(data, AppSettings.INSTANCE.getShopId())?.navigate(holder.context)
                }
            }
            28 -> {
                val holder = target as CountryHolder
                val listener = argument as CountryListener
                // A holder without a country ignores the click, so the listener never receives
                // null.
                holder.country?.let {
                    listener.onCountrySelected(it)
                }
            }
            else -> {
                // The else branch serves code 29 and any other code. The button's own login
                // listener always runs first, then the optional extra listener if one was given.
                val button = target as LineLoginButton
                val listener = argument as? View.OnClickListener
                button.loginClickListener.onClick(view)
                listener?.onClick(view)
            }
        }
    }
}

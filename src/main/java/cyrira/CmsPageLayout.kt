/*
 * Builds the CMS page view from its layout and drives it through the CmsPageView and PageLifecycle
 * calls. setModules turns modules into adapter rows and shows either the content or the empty
 * view. onShow starts a Timer whose CmsPostTask leads to postRunnable; onHide, onPause and cleanUp
 * stop that timer. Only setBackgroundUrl posts to the main handler, so the other setters must run
 * on the main thread.
 */
package cyrira

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cmsholder.CountdownTimerViewHolder
import cmsitem.CmsItem
import cmspage.CmsPageController
import com.torlanix.base.helper.FragmentHelper
import com.torlanix.cms.CmsPageType
import com.torlanix.data.model.cms.model.CyriRaWrapper
import com.torlanix.data.model.cms.model.TopMessageData
import imageloader.ImageLoader
import java.util.Timer
import res.R

/**
 * The CMS page: its modules in a six-span grid, with loading, empty, title, description,
 * background and top message views. While shown, a timer refreshes the countdowns every second.
 */
class CmsPageLayout(
    val context: Context,
    pageType: CmsPageType,
    fragmentHelper: FragmentHelper? = null,
    val pageCallback: CmsPageController.Listener? = null,
) : CmsPageView, PageLifecycle {

    /**
     * Tied to the main looper, so anything posted here runs on the UI thread, whichever thread
     * posts it.
     */
    val handler = Handler(Looper.getMainLooper())
    val adapter = CmsAdapter(context, pageType, fragmentHelper, pageCallback)
    /** The page's view, to be added to its screen. */
    val view: View = LayoutInflater.from(context).inflate(R.layout.cms_page_layout, null)
    /**
     * requireViewById throws if an id is missing, so a layout lacking any of these views fails
     * when the page is built.
     */
    val recyclerView: RecyclerView = view.requireViewById(R.id.cms_page_recycler)
    private val loadingView: View = view.requireViewById(R.id.cms_page_loading)
    private val emptyView: View = view.requireViewById(R.id.cms_page_empty)
    private val titleView: TextView = view.requireViewById(R.id.cms_page_title)
    private val descriptionView: TextView = view.requireViewById(R.id.cms_page_description)
    private val topMessageView: TextView = view.requireViewById(R.id.cms_page_top_message)
    private val backgroundView: ImageView = view.requireViewById(R.id.cms_page_background)
    /**
     * Null while the page is hidden. onShow replaces the timer, and onHide cancels and clears it.
     */
    private var timer: Timer? = null
    var locationId: Int = 0

    /**
     * Run on the main thread by CmsPostTask: redraws the countdowns on screen.
     */
    val postRunnable = Runnable {
        // Only attached child views are visited, and each countdown holder is given the same
        // current time.
        for (index in 0 until recyclerView.childCount) {
            val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(index))
            (holder as? CountdownTimerViewHolder)?.updateCountdown(System.currentTimeMillis(), false)
        }
    }

    init {
        val layoutManager = GridLayoutManager(context, 6)
        // The lookup reads span sizes from the adapter out of six columns. A span of 3 fits two
        // items per row, and a span of 6 fills the row.
        layoutManager.spanSizeLookup = GridSpanSizeLookup().also { it.adapter = adapter }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(CmsScrollListener(this))
    }

    override fun showContent() {
        recyclerView.visibility = View.VISIBLE
        emptyView.visibility = View.GONE
    }

    override fun showLoading() {
        loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        loadingView.visibility = View.GONE
    }

    override fun showEmpty() {
        recyclerView.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
    }

    /**
     * Each module becomes one row, except that a list of products becomes one card per product.
     */
    override fun setModules(modules: List<CyriRaWrapper<*>>) {
        // For example, a type-6 module holding three products followed by a type-2 module gives
        // four rows: three type-6 cards and one type-2 row.
        adapter.items = modules.flatMap { module ->
            val data = module.data
            // A type 6 or type 13 module whose data is not a List stays a single row.
            if ((module.type == 6 || module.type == 13) && data is List<*>) data.map { CmsItem(module.type, it) }
            else listOf(CmsItem(module.type, data))
        }.toMutableList()
        adapter.isLoading = false
        adapter.notifyDataSetChanged()
        // A type-6 module with an empty list adds no rows, so a page whose modules are all empty
        // lists still shows the empty view.
        if (adapter.items.isEmpty()) showEmpty() else showContent()
    }

    override fun setBackgroundUrl(url: String?) {
        // Posting lets any thread call this method. Clearing the image first means a null or empty
        // url leaves no earlier image behind.
        handler.post {
            backgroundView.setImageDrawable(null)
            if (!url.isNullOrEmpty()) {
                ImageLoader.getInstance(context).load(url, backgroundView)
            }
        }
    }

    override fun getCurrentLocationId(): Int = locationId

    override fun setPageDesc(descString: String?) {
        descriptionView.text = descString
        descriptionView.visibility = if (descString.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun setTitle(title: String?) {
        titleView.text = title
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun setTopMsgView(topMessageData: TopMessageData) {
        topMessageView.text = topMessageData.message
        topMessageView.visibility = if (topMessageData.message.isNullOrEmpty()) View.GONE else View.VISIBLE
        topMessageView.setOnClickListener { adapter.openLink(topMessageData.linkUrl) }
    }

    override fun onShow() {
        // Cancelling first keeps a single timer when onShow runs twice.
        timer?.cancel()
        // The first tick comes after one second, then one every second. Timer runs its tasks on
        // its own background thread.
        timer = Timer().also { it.schedule(CmsPostTask(this), 1000L, 1000L) }
    }

    override fun onHide() {
        timer?.cancel()
        timer = null
    }

    override fun onPause() = onHide()

    override fun cleanUp() {
        onHide()
        // Also drops a postRunnable that is already queued but has not run yet, so no redraw
        // follows cleanup.
        handler.removeCallbacks(postRunnable)
    }
}

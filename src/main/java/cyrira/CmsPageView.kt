/*
 * Declares what a CMS page screen must support: switching between loading, content and empty
 * states, taking module wrappers, a background URL, a description, a title and a top message, and
 * reporting the current location id. Thread annotations mark which calls expect the main thread
 * and which a worker thread.
 */
package cyrira

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import com.torlanix.data.model.cms.model.CyriRaWrapper
import com.torlanix.data.model.cms.model.TopMessageData

interface CmsPageView {
    fun showContent()

    @MainThread
    fun showLoading()

    @MainThread
    fun hideLoading()

    fun showEmpty()
    fun setModules(modules: List<CyriRaWrapper<*>>)

    @WorkerThread
    fun setBackgroundUrl(url: String?)
    fun getCurrentLocationId(): Int

    @MainThread
    fun setPageDesc(descString: String?)

    @MainThread
    fun setTitle(title: String?)

    @MainThread
    fun setTopMsgView(topMessageData: TopMessageData)
}

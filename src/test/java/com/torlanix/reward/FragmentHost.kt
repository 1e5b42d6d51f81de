/*
 * Base class for Robolectric tests that each run one fragment inside
 * ContentFragmentHolderActivity. Subclasses call startServer in setUp, open a fragment by route
 * key with host, then call waitUntil while the server answers on its own thread. They inspect
 * results with row and nextRoute. server is public, so subclasses can edit its data, add handlers
 * and stop it.
 */
package com.torlanix.reward

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiServices
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.base.router.args.ContentRedirectActivityArgs
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.NyRouter
import shopserver.ShopServer

/** Runs fragments in ContentFragmentHolderActivity against the server stand-in. */
open class FragmentHost {
    val server = ShopServer()

    /**
     * Must run before host, so the fragment's requests and routes reach this server.
     */
    fun startServer() {
        ApiServices.init(server.start())
        NyRouter.init(RuntimeEnvironment.getApplication())
    }

    fun host(key: String, args: Bundle = Bundle()): ContentFragmentHolderActivity {
        // ContentRedirectActivityArgs packs the route key and the fragment's arguments into the
        // extras the holder reads.
        val intent = Intent(RuntimeEnvironment.getApplication(), ContentFragmentHolderActivity::class.java)
            .putExtras(ContentRedirectActivityArgs(key, args).toBundle())
        return Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup().get()
    }

    /**
     * The condition is checked first, so there is no wait when it already holds. Otherwise it
     * polls every 20 ms, idling the looper each time, and check throws IllegalStateException after
     * 10 s.
     */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    fun ContentFragmentHolderActivity.nextRoute(): Pair<String, Bundle> {
        // Takes and removes the oldest started intent. The !! calls throw when there is none or it
        // has no extras.
        val intent = shadowOf(this).nextStartedActivity
        return intent.component!!.className to intent.extras!!
    }

    fun RecyclerView.row(position: Int): View {
        // The list is measured and laid out at a fixed 1080×4000 px, so view holders are bound. A
        // row outside that height has no holder, and the !! below throws.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
}

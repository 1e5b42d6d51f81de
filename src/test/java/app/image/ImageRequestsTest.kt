/*
 * Tests how RequestFactory builds error results and decode options from an ImageRequest, and how
 * ViewTargetRequestManager hands out disposables. The factory reads connectivity, so its network
 * cache policy follows the shadowed active network. The file-level suppression lets the test reach
 * members internal to other modules.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.image

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.loader.ImageLoader
import app.size.Dimension
import app.size.Scale
import app.size.Size
import app.util.ApiWorkaroundConfig
import app.util.RequestService
import coil.request.CachePolicy
import coil.request.NullRequestDataException
import coil.request.ViewTargetRequestDelegate
import coil.target.ImageViewTarget
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageRequestsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val factory = RequestFactory(ImageLoader(context), RequestService(context), ApiWorkaroundConfig())
    private val error = ColorDrawable(1)
    private val fallback = ColorDrawable(2)
    /**
     * The request has null data and two different drawables, so assertSame shows which drawable a
     * result picked.
     */
    private val request = ImageRequest(context, data = null, errorDrawable = error, fallbackDrawable = fallback)
    private val fullSize = Size(Dimension.Pixels(200), Dimension.Pixels(100))

    @Test
    fun errorResultTakesFallbackOnlyForMissingData() {
        // Only a NullRequestDataException selects the fallback. Any other error uses the error
        // drawable and keeps the throwable.
        assertSame(fallback, factory.createErrorResult(request, NullRequestDataException()).drawable)
        val result = factory.createErrorResult(request, IllegalStateException("decode"))
        assertSame(error, result.drawable)
        assertEquals("decode", result.throwable.message)
        // Without a fallback, missing data still shows the error drawable.
        assertSame(error, factory.createErrorResult(request.copy(fallbackDrawable = null), NullRequestDataException()).drawable)
    }

    @Test
    fun optionsDisableNetworkCacheOffline() {
        assertEquals(CachePolicy.ENABLED, factory.createOptions(request, fullSize).networkCachePolicy)
        // Clearing the active network makes the factory disable the network cache.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals(CachePolicy.DISABLED, factory.createOptions(request, fullSize).networkCachePolicy)
    }

    @Test
    fun optionsRefuseHardwareConfigWhenRequestDisallowsIt() {
        val hardware = request.copy(bitmapConfig = Bitmap.Config.HARDWARE)
        assertEquals(Bitmap.Config.HARDWARE, factory.createOptions(hardware, fullSize).config)
        // With allowHardware false, the hardware config is replaced by ARGB_8888.
        val refused = factory.createOptions(hardware.copy(allowHardware = false), fullSize)
        assertEquals(Bitmap.Config.ARGB_8888, refused.config)
    }

    @Test
    fun optionsKeepScaleOnlyWithBothDimensions() {
        val fill = request.copy(scale = Scale.FILL)
        assertEquals(Scale.FILL, factory.createOptions(fill, fullSize).scale)
        // An unset height turns FILL into FIT, so the scale is kept only when both dimensions are
        // in pixels.
        assertEquals(Scale.FIT, factory.createOptions(fill, Size(Dimension.Pixels(200), Dimension.UnsetDimension)).scale)
    }

    @Test
    fun trackReusesDisposableOnceAfterAttach() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ImageView(activity)
        val manager = ViewTargetRequestManager(view)
        // Before any delegate is set, each track call returns a new disposable.
        val first = manager.track(CompletableDeferred())
        val second = manager.track(CompletableDeferred())
        assertNotSame(first, second)

        val coilRequest = coil.request.ImageRequest.Builder(activity).data(null).target(view).build()
        manager.delegate = ViewTargetRequestDelegate(
            coil.ImageLoader.Builder(activity).build(), coilRequest, ImageViewTarget(view), activity.lifecycle, Job()
        )
        // Once the view is attached with a delegate set, the next track call reuses the last
        // disposable and swaps in the new deferred.
        manager.onViewAttachedToWindow(view)
        val restarted = CompletableDeferred<ImageResult>()
        val reused = manager.track(restarted)
        assertSame(second, reused)
        assertSame(restarted, reused.deferred)
        // The reuse happens only once: the following track call gets a new disposable again.
        assertNotSame(reused, manager.track(CompletableDeferred()))
    }
}

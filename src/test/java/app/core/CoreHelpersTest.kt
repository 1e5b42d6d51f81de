/*
 * Tests small helpers under Robolectric: building a notification, decoding a ByteBundle, reading
 * the caller tag from the stack, Record's builder, and finding the nearest ancestor that handles
 * layout changes.
 */
package app.core

import android.app.NotificationManager
import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.logging.CallerTag
import app.notification.buildNotification
import app.payload.ByteBundle
import app.resources.DrawableIds
import cache.Record
import layoutchange.LayoutChangeListener
import layoutchange.findLayoutChangeListener
import layoutchange.notifyLayoutChange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class CoreHelpersTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun notificationIsPostedWithItsSmallIcon() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(7, buildNotification(context, "orders").setContentTitle("Shipped").build())
        val posted = shadowOf(manager).getNotification(7)
        // The small icon must be the notification drawable. The second check ties that id to the
        // ic_notification resource name.
        assertEquals(DrawableIds.ic_notification, posted.smallIcon.resId)
        assertEquals("ic_notification", context.resources.getResourceEntryName(DrawableIds.ic_notification))
    }

    @Test
    fun byteBundleDecodesTextAsUtf8AndKeepsArrays() {
        val header = byteArrayOf(1, 2)
        val bundle = ByteBundle(header, byteArrayOf(3), "點數".toByteArray(Charsets.UTF_8))
        // The text bytes are decoded as UTF-8, so the multi-byte characters survive.
        assertEquals("點數", bundle.text)
        // assertSame shows that the header is the array passed in, not a copy.
        assertSame(header, bundle.header)
    }

    /**
     * expectedTag() and outerCall() must stay on the same source line, because both tags embed the
     * line number of the call in this method.
     */
    @Test
    fun callerTagNamesTheFrameFourDeep() = assertEquals(expectedTag(), outerCall())

    private fun outerCall(): String = innerCall()
    private fun innerCall(): String = CallerTag.getCallerTag()
    /**
     * Here frame 0 is getStackTrace, frame 1 is this method and frame 2 is the test method. Inside
     * getCallerTag the test method sits at index 4, after getStackTrace, getCallerTag, innerCall
     * and outerCall, so both read the same frame.
     */
    private fun expectedTag(): String {
        val frame = Thread.currentThread().stackTrace[2]
        return "atome.sdk:CoreHelpersTest.callerTagNamesTheFrameFourDeep(L:${frame.lineNumber})"
    }

    @Test
    fun recordBuilderCopiesFieldsAndBuildsAFreshRecord() {
        val id = UUID.randomUUID()
        val record = Record("k", mapOf("a" to 1), id)
        val builder = record.toBuilder()
        // Changing the builder's map leaves the original record's fields as they were.
        builder.fields["b"] = 2
        val rebuilt = builder.build()
        assertEquals(mapOf("a" to 1), record.fields)
        assertEquals(mapOf("a" to 1, "b" to 2), rebuilt.fields)
        assertEquals(id, rebuilt.mutationId)
        // c is added after build yet still shows up in rebuilt, so the built record keeps the
        // builder's map.
        builder.fields["c"] = 3
        assertEquals(3, rebuilt.fields["c"])
    }

    private class ListeningLayout(context: Context) : FrameLayout(context), LayoutChangeListener {
        /**
         * Keeps the change it is handed instead of running it, so the test can tell delivery apart
         * from immediate execution.
         */
        var received: (() -> Unit)? = null
        override fun onLayoutChange(layoutChange: () -> Unit, top: ViewGroup?, bottom: ViewGroup?) {
            received = layoutChange
        }
    }

    @Test
    fun layoutChangeGoesToTheNearestListeningAncestorOrRunsAtOnce() {
        val listener = ListeningLayout(context)
        val middle = FrameLayout(context).also { listener.addView(it) }
        val child = TextView(context).also { middle.addView(it) }
        var ran = false
        val change = { ran = true }

        // The search skips the plain FrameLayout between the TextView and the listener.
        assertSame(listener, child.findLayoutChangeListener())
        child.findLayoutChangeListener().notifyLayoutChange(change)
        assertSame(change, listener.received)
        assertTrue(!ran)

        val lone = TextView(context)
        assertNull(lone.findLayoutChangeListener())
        // With no listening ancestor the search returns null, and notifying on null runs the
        // change at once.
        lone.findLayoutChangeListener().notifyLayoutChange(change)
        assertTrue(ran)
    }
}

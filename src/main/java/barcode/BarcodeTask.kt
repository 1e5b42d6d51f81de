/*
 * Turns text into a barcode bitmap on a new thread for each call and delivers it through the
 * default EventBus. Any failure while encoding becomes a null bitmap, so the event still arrives.
 * The context is held weakly, so once it has been collected the result is also null.
 */
package barcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.torlanix.event.GenBarCodeEvent
import de.greenrobot.event.EventBus
import java.lang.ref.WeakReference
import kotlin.concurrent.thread

/**
 * Renders a barcode of [format], [size] pixels wide, off the main thread with ZXing, and posts it
 * as a GenBarCodeEvent from the main thread, as a task's result is, so that a subscriber that
 * registers in the same pass as [execute] (a fragment's onStart) receives it.
 */
class BarcodeTask(private val context: WeakReference<Context>, private val size: Int, private val format: BarcodeFormat) {

    fun execute(input: String) {
        thread {
            // runCatching turns an encoder exception into a null bitmap instead of ending the
            // thread.
            val bitmap = runCatching { render(input) }.getOrNull()
            Handler(Looper.getMainLooper()).post { EventBus.getDefault().post(GenBarCodeEvent(input, bitmap)) }
        }
    }

    private fun render(input: String): Bitmap? {
        // The display metrics give the bitmap its density; without a live context there is nothing
        // to render with.
        val metrics = context.get()?.resources?.displayMetrics ?: return null
        // QR codes are square and other formats are half as tall: a size of 400 gives 400 by 200,
        // or 400 by 400 for a QR code.
        val height = if (format == BarcodeFormat.QR_CODE) size else size / 2
        val matrix = MultiFormatWriter().encode(input, format, size, height)
        // Fills the pixels row by row: index i is column i % width and row i / width, black where
        // the matrix bit is set and white elsewhere.
        val pixels = IntArray(matrix.width * matrix.height) { if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(metrics, pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}

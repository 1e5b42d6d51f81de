package app.notification

import android.content.Context
import android.graphics.Color
import androidx.core.app.NotificationCompat
import app.resources.DrawableIds

/**
 * Helper to create consistent notification builders with common settings.
 */
fun buildNotification(context: Context, channelId: String): NotificationCompat.Builder {
    // Vibration waits 0 ms, then buzzes 300 ms; the light blinks 300 ms on and 1000 ms off. No
    // default flags are set, as the platform would take its own vibration and light for them.
    return NotificationCompat.Builder(context, channelId)
        .setWhen(System.currentTimeMillis())
        .setDefaults(0)
        .setVibrate(longArrayOf(0, 300))
        .setLights(Color.GREEN, 300, 1000)
        .setAutoCancel(true)
        .apply {
            // Android refuses to post a notification that has no small icon.
            setSmallIcon(DrawableIds.ic_notification)
        }
}

/*
 * Posts push notifications on one high-importance channel. On Android 8 and later
 * createNotificationChannel must have run before showNotification, or the notification is not
 * shown. Each post takes a new id from the shared counter, which serves as both the notification
 * id and the PendingIntent request code.
 */
package com.valvilor.android.global.education.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.valvilor.android.global.education.R
import java.util.concurrent.atomic.AtomicInteger

class NotificationUtils(private val context: Context) {

    fun createNotificationChannel() {
        // Channels exist only from Android 8; earlier versions need no setup, and creating the
        // same channel again is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                context.getString(R.string.str_notification_channel),
                NotificationManager.IMPORTANCE_HIGH
            )
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
    }

    /** Posts a push; tapping it starts [intent]. */
    fun showNotification(title: String?, message: String?, intent: Intent) {
        // With FLAG_UPDATE_CURRENT a shared request code would overwrite the extras of an earlier
        // push's intent, so each push takes its own.
        val id = nextId.incrementAndGet()
        val pendingIntent = PendingIntent.getActivity(
            context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        NotificationManagerCompat.from(context).notify(id, notification)
    }

    /**
     * Uses the passed context rather than the field and cancels every notification the app has
     * posted.
     */
    fun clearNotifications(context: Context) {
        NotificationManagerCompat.from(context).cancelAll()
    }

    companion object {
        /**
         * Must be the same id when creating the channel and when building notifications.
         */
        const val CHANNEL_ID = "push_notification"

        /** Each push gets its own id, so pushes that come in the same millisecond do not replace each other. */
        private val nextId = AtomicInteger(System.currentTimeMillis().toInt())
    }
}

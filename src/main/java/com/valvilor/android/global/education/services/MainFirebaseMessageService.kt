/*
 * Receives Firebase pushes in a service that Dagger injects when it is created. onMessageReceived
 * turns the data map of each push into two intents: one kept inside the posted notification for a
 * later tap, and one sent at once within the app. The companion holds the action string that
 * in-app receivers filter on.
 */
package com.valvilor.android.global.education.services

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.valvilor.android.global.education.ui.main.MainActivity
import com.valvilor.android.global.education.utils.NotificationUtils
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * A push carries "idBroadcast", "messageId", "userId", "notiType", "title" and "body". It is
 * posted as a notification that opens MainActivity on the broadcast or message, and announced to
 * the open screens by the "push_notification" local broadcast.
 */
class MainFirebaseMessageService : FirebaseMessagingService(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate() {
        // Injection comes before super.onCreate(), so the lateinit field is set by the time any
        // later callback reads it.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    /**
     * Returns the injected dispatcher to anything that asks this service for an injector; it reads
     * the lateinit field, so it must not run before onCreate.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val openIntent = Intent(this, MainActivity::class.java).apply {
            // An activity started from a service context needs NEW_TASK; CLEAR_TOP brings back an
            // existing MainActivity by closing the activities above it.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            // A key missing from the push gives null, which is stored as a null extra, so the
            // activity sees that id as null.
            putExtra(MainActivity.KEY_BROADCAST_ID, data["idBroadcast"])
            putExtra(MainActivity.KEY_MESSAGE_ID, data["messageId"])
            putExtra(MainActivity.KEY_STUDENT_ID, data["userId"])
            putExtra(MainActivity.KEY_NOTI_TYPE, data["notiType"])
        }
        NotificationUtils(this).showNotification(data["title"], data["body"], openIntent)

        // Uses its own extra keys, different from the activity's, and carries no title, body or
        // notification type.
        val pushIntent = Intent(ACTION_PUSH_NOTIFICATION).apply {
            putExtra("message_broadcast_id", data["idBroadcast"])
            putExtra("message_student_id", data["userId"])
            putExtra("message_message_id", data["messageId"])
        }
        // LocalBroadcastManager delivers only within this app's process, to receivers registered
        // for ACTION_PUSH_NOTIFICATION.
        LocalBroadcastManager.getInstance(this).sendBroadcast(pushIntent)
    }

    companion object {
        const val ACTION_PUSH_NOTIFICATION = "push_notification"
    }
}

package com.valvilor.android.global.education.services

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.valvilor.android.global.education.ui.main.MainActivity
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class PushTestApp : Application(), HasAndroidInjector {
    override fun androidInjector() = AndroidInjector<Any> { }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PushTestApp::class)
class MainFirebaseMessageServiceTest {

    @Test
    fun `a push is posted as a notification opening its detail and announced to the open screens`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        var announced: Intent? = null
        NewMessageNotificationReceiver(app) { announced = it }.registerNewMessageReceiver()

        val push = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("idBroadcast", "b1").putExtra("messageId", "m1").putExtra("userId", "s1")
            .putExtra("notiType", "reply").putExtra("title", "Anna Berg").putExtra("body", "Well done")
        Robolectric.buildService(MainFirebaseMessageService::class.java, push).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("b1", "s1", "m1"), listOf("message_broadcast_id", "message_student_id", "message_message_id")
            .map { announced!!.getStringExtra(it) })
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertEquals(listOf("b1", "s1", "m1"), listOf(MainActivity.KEY_BROADCAST_ID, MainActivity.KEY_STUDENT_ID, MainActivity.KEY_MESSAGE_ID)
            .map { opens.getStringExtra(it) })
    }
}

/*
 * Drives three WebSocketDataSource clients against the school server's real-time endpoint to check
 * how a sent message is routed. Two clients join thread m1 and one joins m2. Each client exposes
 * the last message id it heard through newMessageId, which is observed here so its value updates.
 */
package com.valvilor.android.global.education.data.repository.broadcast

import android.app.Application
import android.os.Looper
import com.valvilor.android.global.education.eventually
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import schoolserver.RealTimeEndpoint
import schoolserver.SchoolServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebSocketDataSourceTest {

    private val server = SchoolServer.start(0)
    private val teacher = WebSocketDataSource()
    private val student = WebSocketDataSource()
    private val otherThread = WebSocketDataSource()

    @After
    fun stop() {
        listOf(teacher, student, otherThread).forEach { it.dispose() }
        server.stop()
    }

    @Test
    fun aSentReplyReachesOnlyTheOtherClientsOfTheSameThread() {
        // Points the clients at this test's server before any of them is set up.
        System.setProperty(WebSocketDataSource.SOCKET_URL, RealTimeEndpoint.url(server))
        teacher.setup("teacher", "key-t1", "tok-teacher", "m1")
        student.setup("student", "key-s1", "tok-student", "m1")
        otherThread.setup("carla", "key-s2", "tok-teacher", "m2")
        listOf(teacher, student, otherThread).forEach { it.newMessageId.observeForever { } }

        // Sent until the student's socket has joined the thread; repeats change nothing.
        eventually {
            teacher.sendRealTimeMessage(JSONObject().put("messageId", "m1").put("senderUserId", "t1"))
            student.newMessageId.value != null
        }
        // Once the student has the id, a short wait and a drain of the main looper give any late
        // delivery to the teacher or to the m2 client time to arrive before the null checks.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("m1", student.newMessageId.value)
        assertNull(teacher.newMessageId.value)
        assertNull(otherThread.newMessageId.value)
    }
}

/*
 * Tests TeacherReplyViewModel through TeacherGraph against a fresh SchoolServer, signed in as the
 * seeded teacher. The tests cover when the "no reply" flag is raised and what a refused reply
 * delete leaves behind. A new view model is built for each case, and values are read through
 * awaitValue.
 */
package com.valvilor.android.global.education.ui.teacherreply

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.valvilor.android.global.education.ui.broadcastdetail.TeacherGraph
import com.valvilor.android.global.education.awaitValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import schoolserver.SchoolServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeacherReplyViewModelTest {

    private val server = SchoolServer.start(0)
    private val graph = TeacherGraph(server, ApplicationProvider.getApplicationContext())

    @After
    fun stop() = server.stop()

    @Test
    fun noReplyOnlyForAThreadConfirmedEmpty() {
        // m3 is a thread the server returns with no replies, so the flag becomes true.
        val empty = graph.teacherReplyViewModel().apply { getReply("m3") }
        assertEquals(true, empty.showNoReply.awaitValue())

        // An unknown id makes the request fail. The flag must stay unset, so a failure is not
        // shown as an empty thread.
        val failed = graph.teacherReplyViewModel().apply { getReply("no-such-message") }
        // Observed before the wait, so a value posted by the failed request would be kept.
        failed.showNoReply.observeForever { }
        // Waits for loading to go back to false, which marks the end of the request.
        failed.loading.awaitValue { it == false }
        assertNull(failed.showNoReply.value)
    }

    @Test
    fun aRefusedDeleteAnswersNoPosition() {
        // The student's reply is not the teacher's to delete: no position comes back.
        val other = graph.teacherReplyViewModel().apply { getReply("m2") }
        other.deleteSuccess.observeForever { }
        // Asks to delete r2 at position 0.
        other.deleteReply("r2", 0)
        other.deleteLoading.awaitValue { it == false }
        assertNull(other.deleteSuccess.value)
        // Both replies remain, in their original order.
        assertEquals(listOf("r2", "r3"), other.replies.awaitValue()!!.map { it.message.replyId })
    }
}

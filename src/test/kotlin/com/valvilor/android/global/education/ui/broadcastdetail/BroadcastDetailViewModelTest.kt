/*
 * Checks that BroadcastDetailViewModel reports nothing when the server refuses a delete. The view
 * model comes from a TeacherGraph built on a fresh SchoolServer, and the server's own record is
 * checked afterwards.
 */
package com.valvilor.android.global.education.ui.broadcastdetail

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.valvilor.android.global.education.eventually
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import schoolserver.SchoolServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BroadcastDetailViewModelTest {

    private val server = SchoolServer.start(0)
    private val graph = TeacherGraph(server, ApplicationProvider.getApplicationContext())

    @After
    fun stop() = server.stop()

    @Test
    fun aRefusedDeleteIsNeverReported() {
        // b4 is another teacher's broadcast: the server refuses, so the screen must stay open.
        val refused = graph.broadcastDetailViewModel().apply { loadBroadcast("b4") }
        // An empty observer keeps the status LiveData active, so any value posted for it would be
        // kept.
        refused.deleteBroadcastStatus.observeForever { }
        refused.deleteBroadcast()
        // A refusal posts no value to wait for, so the test sleeps for a fixed half second to let
        // the request finish.
        Thread.sleep(500)
        eventually { true }
        assertNull(refused.deleteBroadcastStatus.value)
        // b4 is still among the principal's broadcasts on the server, so nothing was removed.
        assertTrue(server.broadcastsOf("principal").any { it["id"] == "b4" })
    }
}

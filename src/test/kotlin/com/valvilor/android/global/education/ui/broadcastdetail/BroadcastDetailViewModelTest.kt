package com.valvilor.android.global.education.ui.broadcastdetail

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.valvilor.android.global.education.ui.broadcast.awaitValue
import com.valvilor.android.global.education.ui.broadcast.idleMainUntil
import org.junit.After
import org.junit.Assert.assertNull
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
    fun deleteIsReportedOnlyWhenTheServerDeleted() {
        // b4 is another teacher's broadcast: the screen must stay open.
        val refused = graph.broadcastDetailViewModel().apply { loadBroadcast("b4") }
        refused.deleteBroadcastStatus.observeForever { }
        refused.deleteBroadcast()
        Thread.sleep(500)
        idleMainUntil { true }
        assertNull(refused.deleteBroadcastStatus.value)

        val own = graph.broadcastDetailViewModel().apply { loadBroadcast("b2") }
        own.deleteBroadcast()
        own.deleteBroadcastStatus.awaitValue()
        val reloaded = graph.broadcastDetailViewModel()
        reloaded.detailContent.observeForever { }
        reloaded.loadBroadcast("b2")
        reloaded.detailLoading.awaitValue { it == false }
        assertNull(reloaded.detailContent.value)
    }
}

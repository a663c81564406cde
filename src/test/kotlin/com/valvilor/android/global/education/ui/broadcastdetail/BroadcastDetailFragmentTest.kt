package com.valvilor.android.global.education.ui.broadcastdetail

import android.app.Application
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.jakewharton.threetenabp.AndroidThreeTen
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.data.repository.broadcast.WebSocketDataSource
import com.valvilor.android.global.education.factory.MainViewModelFactory
import com.valvilor.android.global.education.ui.broadcast.idleMainUntil
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplySheet
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplyViewModel
import com.valvilor.android.global.education.utils.DateTimeUtils
import com.valvilor.android.global.education.utils.FileUtils
import com.valvilor.android.global.education.widget.BroadcastLargeStatusChip
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import dagger.android.support.DaggerAppCompatActivity
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import schoolserver.RealTimeEndpoint
import schoolserver.SchoolServer

/** Injects the detail screen by hand, as BroadcastDetailActivity's graph does. */
class DetailTestApplication : Application(), HasAndroidInjector {
    lateinit var graph: TeacherGraph

    override fun onCreate() {
        super.onCreate()
        AndroidThreeTen.init(this)
    }

    override fun androidInjector() = AndroidInjector<Any> { activity ->
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity as DaggerAppCompatActivity, dispatching())
    }

    private fun dispatching(): DispatchingAndroidInjector<Any> = DispatchingAndroidInjector_Factory.newInstance(
        mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(
            BroadcastDetailFragment::class.java to injects<BroadcastDetailFragment> {
                it.dataTimeUtils = DateTimeUtils()
                it.vmFactory = vmFactory()
            },
            TeacherReplySheet::class.java to injects<TeacherReplySheet> {
                it.vmFactory = vmFactory()
                it.dateTimeUtils = DateTimeUtils()
                it.webSocketDataSource = graph.socket
                it.fileUtils = FileUtils(this)
                it.dispatchingAndroidInjector = dispatching()
            }
        ), emptyMap()
    )

    private fun <T> injects(inject: (T) -> Unit) =
        Provider<AndroidInjector.Factory<*>> { AndroidInjector.Factory<T> { AndroidInjector<T> { inject(it) } } }

    private fun vmFactory() = MainViewModelFactory(
        mapOf(
            BroadcastDetailViewModel::class.java to Provider { graph.broadcastDetailViewModel() },
            TeacherReplyViewModel::class.java to Provider { graph.teacherReplyViewModel() }
        )
    )
}

@RunWith(RobolectricTestRunner::class)
@Config(application = DetailTestApplication::class)
class BroadcastDetailFragmentTest {

    private val server = SchoolServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<DetailTestApplication>()

    init {
        System.setProperty(WebSocketDataSource.SOCKET_URL, RealTimeEndpoint.url(server))
        app.graph = TeacherGraph(server, app)
    }

    @After
    fun stop() = server.stop()

    private fun openBroadcast(id: String) = Robolectric.buildActivity(
        BroadcastDetailActivity::class.java, Intent(app, BroadcastDetailActivity::class.java).putExtra("key_broadcast", id)
    ).setup().get()

    @Test
    fun eachChipListsTheStudentsOfItsStatus() {
        val activity = openBroadcast("b1")
        val students = activity.findViewById<RecyclerView>(R.id.rv_student_list)
        val count = activity.findViewById<TextView>(R.id.tv_student_count)

        // b1: m1 has an unread reply, m2 is done, m3 has neither.
        for ((chip, expected) in listOf(
            R.id.chip_all to 3, R.id.chip_not_seen to 1, R.id.chip_not_done to 2, R.id.chip_done to 1, R.id.chip_all to 3
        )) {
            activity.findViewById<BroadcastLargeStatusChip>(chip).performClick()
            idleMainUntil { count.text.toString() == expected.toString() }
            assertEquals(expected.toString(), count.text.toString())
            assertEquals(expected, students.adapter!!.itemCount)
        }
    }

    @Test
    fun aReplySentFromTheStudentsSheetJoinsTheThread() {
        val activity = openBroadcast("b1")
        val students = activity.findViewById<RecyclerView>(R.id.rv_student_list)
        idleMainUntil { students.childCount == 3 }
        students.getChildAt(0).performClick()
        idleMainUntil { activity.supportFragmentManager.findFragmentByTag("tag_teacher_reply_fragment")?.view != null }

        val sheet = activity.supportFragmentManager.findFragmentByTag("tag_teacher_reply_fragment") as TeacherReplySheet
        val replies = sheet.requireView().findViewById<RecyclerView>(R.id.rv_replies)
        idleMainUntil { replies.adapter?.itemCount == 1 }
        sheet.requireView().findViewById<EditText>(R.id.et_reply).setText("Lovely, Ben!")
        sheet.requireView().findViewById<TextView>(R.id.tv_send).performClick()

        idleMainUntil { replies.adapter?.itemCount == 2 }
        assertEquals(2, replies.adapter!!.itemCount)
    }
}

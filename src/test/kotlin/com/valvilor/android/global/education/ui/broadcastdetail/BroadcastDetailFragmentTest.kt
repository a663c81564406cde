package com.valvilor.android.global.education.ui.broadcastdetail

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.jakewharton.threetenabp.AndroidThreeTen
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.factory.MainViewModelFactory
import com.valvilor.android.global.education.ui.broadcast.idleMainUntil
import com.valvilor.android.global.education.utils.DateTimeUtils
import com.valvilor.android.global.education.widget.BroadcastLargeStatusChip
import dagger.android.AndroidInjector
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
import schoolserver.SchoolServer

/** Injects the detail screen by hand, as BroadcastDetailActivity's graph does. */
class DetailTestApplication : Application(), HasAndroidInjector {
    lateinit var graph: TeacherGraph

    override fun onCreate() {
        super.onCreate()
        AndroidThreeTen.init(this)
    }

    override fun androidInjector() = AndroidInjector<Any> { activity ->
        val fragmentInjector = AndroidInjector.Factory<BroadcastDetailFragment> {
            AndroidInjector<BroadcastDetailFragment> { fragment ->
                fragment.dataTimeUtils = DateTimeUtils()
                fragment.vmFactory = MainViewModelFactory(
                    mapOf(BroadcastDetailViewModel::class.java to Provider { graph.broadcastDetailViewModel() })
                )
            }
        }
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
            activity as DaggerAppCompatActivity,
            DispatchingAndroidInjector_Factory.newInstance(
                mapOf(BroadcastDetailFragment::class.java to Provider { fragmentInjector }), emptyMap()
            )
        )
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = DetailTestApplication::class)
class BroadcastDetailFragmentTest {

    private val server = SchoolServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun eachChipListsTheStudentsOfItsStatus() {
        val app = ApplicationProvider.getApplicationContext<DetailTestApplication>()
        app.graph = TeacherGraph(server, app)
        val intent = Intent(app, BroadcastDetailActivity::class.java).putExtra("key_broadcast", "b1")
        val activity = Robolectric.buildActivity(BroadcastDetailActivity::class.java, intent).setup().get()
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
}

package tmpcheck

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.valvilor.android.global.education.MainApplication
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.data.preferences.SharedPreferenceStorage
import com.valvilor.android.global.education.di.NetModule
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastActivity
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import schoolserver.SchoolServer

@RunWith(RobolectricTestRunner::class)
class BrSmokeTmpTest {
    private val server = SchoolServer.start(0)
    init {
        System.setProperty(NetModule.API_URL, server.baseUrl())
        SharedPreferenceStorage(ApplicationProvider.getApplicationContext<MainApplication>()).apply { token = "tok-teacher"; userType = "4" }
    }
    @After fun stop() = server.stop()

    private fun until(c: () -> Boolean) { repeat(500) { shadowOf(Looper.getMainLooper()).idle(); if (c()) return; Thread.sleep(10) }; error("timeout") }

    @Test
    fun create() {
        val ctl = Robolectric.buildActivity(BroadcastCreationActivity::class.java).setup()
        val a = ctl.get()
        until { a.supportFragmentManager.findFragmentByTag("tag_class_choosing_fragment")?.view?.findViewById<RecyclerView>(R.id.rv_class)?.childCount ?: 0 > 0 }
        val cls = a.supportFragmentManager.findFragmentByTag("tag_class_choosing_fragment")!!.requireView().findViewById<RecyclerView>(R.id.rv_class)
        cls.measure(0,0); cls.layout(0,0,1000,2000)
        cls.getChildAt(0).performClick()
        until { a.supportFragmentManager.findFragmentByTag("tag_student_selection_fragment")?.view?.findViewById<RecyclerView>(R.id.rv_student)?.adapter?.itemCount ?: 0 > 0 }
        val ssf = a.supportFragmentManager.findFragmentByTag("tag_student_selection_fragment")!!.requireView()
        ssf.findViewById<View>(R.id.tv_clear).performClick()
        check(!ssf.findViewById<View>(R.id.btn_done).isEnabled)
        ssf.findViewById<View>(R.id.tv_select).performClick()
        ssf.findViewById<View>(R.id.btn_done).performClick()
        until { a.findViewById<TextView>(R.id.tv_class_info).text.contains("students") }
        println("CLASSINFO " + a.findViewById<TextView>(R.id.tv_class_info).text)
        a.findViewById<EditText>(R.id.et_message).setText("Smoke message")
        a.findViewById<View>(R.id.btn_send).performClick()
        until { a.isFinishing }
        println("RESULT " + shadowOf(a).resultCode)
    }

    @Test
    fun draft() {
        val a = Robolectric.buildActivity(BroadcastCreationActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        a.findViewById<EditText>(R.id.et_message).setText("Drafty")
        a.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        a.supportFragmentManager.findFragmentByTag("tag_save_draft_fragment")!!.requireView().findViewById<View>(R.id.btn_save_draft).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        check(a.isFinishing)
        val b = Robolectric.buildActivity(BroadcastCreationActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("DRAFT " + b.findViewById<EditText>(R.id.et_message).text)
    }

    @Test
    fun archived() {
        val a = Robolectric.buildActivity(ArchivedBroadcastActivity::class.java).setup().get()
        until { a.findViewById<RecyclerView>(R.id.rv_archived_broadcast_list)?.adapter?.itemCount ?: 0 > 0 }
        println("ARCHIVED " + a.findViewById<RecyclerView>(R.id.rv_archived_broadcast_list).adapter!!.itemCount)
    }
}

@RunWith(RobolectricTestRunner::class)
class BrMainTmpTest {
    private val server = SchoolServer.start(0)
    init {
        System.setProperty(NetModule.API_URL, server.baseUrl())
        SharedPreferenceStorage(ApplicationProvider.getApplicationContext<MainApplication>()).apply { token = "tok-teacher"; userType = "4"; showBroadcastNavigation = true; isTOSread = true; isShowTOS = true; displayName = "Anna Berg" }
    }
    @After fun stop() = server.stop()
    private fun until(c: () -> Boolean) { repeat(500) { shadowOf(Looper.getMainLooper()).idle(); if (c()) return; Thread.sleep(10) }; error("timeout") }

    private fun run() {
        val a = Robolectric.buildActivity(com.valvilor.android.global.education.ui.main.MainActivity::class.java).setup().get()
        a.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bnv_main).selectedItemId = R.id.bnv_broadcast
        until { a.findViewById<RecyclerView>(R.id.rv_broadcast_list)?.adapter?.itemCount ?: 0 > 1 }
        println("LIST " + a.findViewById<RecyclerView>(R.id.rv_broadcast_list).adapter!!.itemCount + " dual=" + (a.findViewById<View>(R.id.fl_broadcast_second_panel) != null))
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        println("DETAIL " + (a.findViewById<View>(R.id.fl_broadcast_second_panel)?.let { (it as android.view.ViewGroup).childCount }))
        println("NEXT " + shadowOf(a).nextStartedActivity)
    }
    @Test fun phone() = run()
    @Test @org.robolectric.annotation.Config(qualifiers = "w900dp-h1280dp") fun tablet() = run()
}

package com.valvilor.android.global.education.jobs

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.ServerRule
import com.valvilor.android.global.education.eventually
import com.valvilor.android.global.education.signIn
import com.valvilor.android.global.education.ui.broadcast.BroadcastListFragment
import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastActivity
import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationActivity
import com.valvilor.android.global.education.ui.broadcast.creation.ClassChoosingFragment
import com.valvilor.android.global.education.ui.broadcast.creation.SaveDraftFragment
import com.valvilor.android.global.education.ui.broadcast.creation.StudentSelectionFragment
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailActivity
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailFragment
import com.valvilor.android.global.education.ui.main.MainActivity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** BR1-BR4: the teacher's broadcast tab on a phone, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class BroadcastJobsTest {

    @get:Rule
    val server = ServerRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun broadcastTab(): ActivityController<MainActivity> {
        // Signs in before MainActivity is built, so the activity starts with a stored session.
        signIn("teacher", "teacher123")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<BottomNavigationView>(R.id.bnv_main).selectedItemId = R.id.bnv_broadcast
        return main
    }

    /**
     * eventually returns quietly when it runs out of rounds, and the assert makes that a failure.
     */
    private fun until(condition: () -> Boolean) {
        eventually(condition)
        assertTrue(condition())
    }

    /**
     * Collects the text of shown TextViews depth first. Hidden views add nothing, so a row's text
     * is only what the user sees.
     */
    private fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun Activity.list(id: Int): RecyclerView {
        until { findViewById<RecyclerView>(id) != null }
        return findViewById(id)
    }
    /**
     * Each row's texts joined with " | " in child order. Only children the RecyclerView has laid
     * out are counted.
     */
    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it).texts().joinToString(" | ") }
    private fun RecyclerView.click(text: String) {
        until { rows().any { text in it } }
        // Clicks the first row containing the text. The match is by substring, so a text shared by
        // two rows picks the upper one.
        getChildAt(rows().indexOfFirst { text in it }).performClick()
    }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    private fun <T : Activity> Activity.opened(cls: Class<T>, forResult: Boolean = false): ActivityController<T> {
        // Consumes the next started intent, taken from the for-result record when forResult is
        // true. It checks that the intent targets cls, then builds that activity from it through
        // resume.
        val intent = if (forResult) shadowOf(this).nextStartedActivityForResult.intent else shadowOf(this).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup()
    }

    private fun AppCompatActivity.sheet(tag: String): View {
        // Waits until the tagged fragment has a view. The cast fails if the tag belongs to a
        // fragment that is not a DialogFragment.
        until { supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    private fun stored(id: String) = server.server.broadcastsOf("teacher").first { it["id"] == id }

    @Test
    fun `BR1 the list, offline notice and retry, one panel, empty state`() {
        val network = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val online = (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // Offline from the start, so the tab's first load fails and the notice shows.
        network.setActiveNetworkInfo(null)
        val controller = broadcastTab()
        val main = controller.get()
        until { main.findViewById<View>(R.id.no_internet_layout)?.isShown == true }
        assertTrue(main.findViewById<View>(R.id.no_internet_layout).texts().contains(app.getString(R.string.str_no_internet)))
        main.click(R.id.btn_internet_retry)
        // Retrying while still offline leaves the notice up.
        assertTrue("still offline", main.findViewById<View>(R.id.no_internet_layout).isShown)

        network.setActiveNetworkInfo(online)
        main.click(R.id.btn_internet_retry)
        val list = main.list(R.id.rv_broadcast_list)
        // Three rows are expected: two broadcasts, then the archived entry last.
        until { list.childCount == 3 }
        assertFalse(main.findViewById<View>(R.id.no_internet_layout).isShown)
        val rows = list.rows()
        assertTrue(rows[0], rows[0].contains("Please read chapter 3") && rows[0].contains("Class 5A"))
        assertTrue(rows[1], rows[1].contains("Sports day is on Monday"))
        assertEquals(app.getString(R.string.broadcast_archived), rows[2])
        // The phone qualifiers select the one-panel layout, so the second panel view does not
        // exist.
        assertNull("one panel on phones", main.findViewById<View>(R.id.fl_broadcast_second_panel))
        list.click("Please read chapter 3")
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(BroadcastDetailActivity::class.java.name, detail.component!!.className)
        // The row opens the detail screen with the broadcast id b1 as an extra.
        assertEquals("b1", detail.getStringExtra("key_broadcast"))

        for (id in listOf("b1", "b2")) archiveFromAnotherDevice(id)
        // Pausing and resuming makes the tab reload. With b1 and b2 archived, only the archived
        // entry row is left.
        controller.pause().resume()
        until { list.childCount == 1 }
        assertEquals(listOf(app.getString(R.string.broadcast_archived)), list.rows())
    }

    private fun archiveFromAnotherDevice(id: String) {
        val call = URL("${server.server.baseUrl()}broadcast/archive?id=$id&archive=true").openConnection() as HttpURLConnection
        call.requestMethod = "PUT"
        call.setRequestProperty("Authorization", "Bearer tok-teacher")
        assertEquals(200, call.responseCode)
    }

    @Test
    fun `BR2 a new broadcast to chosen students, kept as a draft, reopened, sent with a link and a photo`() {
        val controller = broadcastTab()
        val main = controller.get()
        until { main.findViewById<View>(R.id.add_new_broad_cast_layout)?.isShown == true }
        main.click(R.id.add_new_broad_cast_layout)
        // A var because the creation screen is opened three times in this test.
        var creation = main.opened(BroadcastCreationActivity::class.java, forResult = true).get()

        // The class sheet opens on its own when creation starts with no draft.
        val classes = creation.sheet(ClassChoosingFragment.tag).findViewById<RecyclerView>(R.id.rv_class)
        until { classes.childCount == 2 }
        classes.click("Class 5A")
        val selection = creation.sheet(StudentSelectionFragment.tag)
        val students = selection.findViewById<RecyclerView>(R.id.rv_student)
        val done = selection.findViewById<View>(R.id.btn_done)
        until { students.childCount == 3 }
        // Clear leaves no one chosen and disables Done. Select picks all three students, and
        // tapping one removes them, so 3 becomes 2, as the class info line shows.
        selection.findViewById<View>(R.id.tv_clear).performClick()
        assertFalse("nobody chosen", done.isEnabled)
        selection.findViewById<View>(R.id.tv_select).performClick()
        assertTrue(done.isEnabled)
        students.click("Dan Kim")
        done.performClick()
        until { creation.supportFragmentManager.findFragmentByTag(ClassChoosingFragment.tag) == null }
        assertEquals("Class 5A · 2 students", creation.findViewById<TextView>(R.id.tv_class_info).text.toString())

        creation.click(R.id.btn_send)
        // Sending an empty message only shows a toast and keeps the screen open.
        assertEquals(app.getString(R.string.str_broadcast_message_empty), ShadowToast.getTextOfLatestToast())
        creation.findViewById<EditText>(R.id.et_message).setText("Bring your atlas")
        creation.findViewById<EditText>(R.id.et_link).setText("https://maps.example.org")
        // The add button puts the typed link in the list, and closing then offers to save a draft.
        creation.click(R.id.iv_add_link)
        creation.click(R.id.iv_close)
        creation.sheet(SaveDraftFragment.tag).findViewById<View>(R.id.btn_save_draft).performClick()
        assertTrue(creation.isFinishing)
        // Saving the draft adds nothing on the server, so the teacher's count stays at 3.
        assertEquals(3, server.server.broadcastsOf("teacher").size)

        main.click(R.id.add_new_broad_cast_layout)
        creation = main.opened(BroadcastCreationActivity::class.java, forResult = true).get()
        // The reopened screen restores the draft's message, link and class, so no class sheet is
        // shown.
        assertNull(creation.supportFragmentManager.findFragmentByTag(ClassChoosingFragment.tag))
        assertEquals("Bring your atlas", creation.findViewById<EditText>(R.id.et_message).text.toString())
        assertEquals(listOf("https://maps.example.org"), creation.findViewById<View>(R.id.ll_links).texts())
        assertEquals("Class 5A · 2 students", creation.findViewById<TextView>(R.id.tv_class_info).text.toString())

        creation.click(R.id.iv_add_photo)
        val pick = shadowOf(creation).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val photo = File(app.cacheDir, "atlas.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // A small file in the cache is returned as the picked image, which adds one photo view.
        shadowOf(creation).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val photos = creation.findViewById<ViewGroup>(R.id.ll_photos)
        until { photos.childCount == 1 }
        creation.click(R.id.btn_send)
        until { creation.isFinishing }
        // Sending finishes the screen with the result code the list screen looks for.
        assertEquals(BroadcastListFragment.BROADCAST_CREATE_RESULT_CODE, shadowOf(creation).resultCode)

        val sent = server.server.broadcastsOf("teacher").last()
        assertEquals("Bring your atlas", sent["message"])
        assertEquals(listOf("https://maps.example.org"), sent["links"])
        assertEquals(listOf("student", "carla"), sent["students"])
        val image = (sent["images"] as List<*>).single().toString()
        assertEquals(200, (URL(image).openConnection() as HttpURLConnection).responseCode)
        // The list reloads on resume, with the new broadcast expected in the top row.
        controller.pause().resume()
        val list = main.list(R.id.rv_broadcast_list)
        until { list.rows().firstOrNull()?.contains("Bring your atlas") == true }

        main.click(R.id.add_new_broad_cast_layout)
        creation = main.opened(BroadcastCreationActivity::class.java, forResult = true).get()
        // Once sent, the draft is gone: the message is empty and the class sheet shows again.
        assertEquals("draft dropped once sent", "", creation.findViewById<EditText>(R.id.et_message).text.toString())
        creation.sheet(ClassChoosingFragment.tag)
    }

    @Test
    fun `BR2 the student sheet shown while the screen rotates closes, and a class opens it again`() {
        val main = broadcastTab().get()
        until { main.findViewById<View>(R.id.add_new_broad_cast_layout)?.isShown == true }
        main.click(R.id.add_new_broad_cast_layout)
        val creation = main.opened(BroadcastCreationActivity::class.java, forResult = true)
        // A lambda, so each call looks the sheet up in the current activity; after recreate a
        // captured view would belong to the destroyed instance.
        val classes = { creation.get().sheet(ClassChoosingFragment.tag).findViewById<RecyclerView>(R.id.rv_class) }
        until { classes().childCount == 2 }
        classes().click("Class 5A")
        creation.get().sheet(StudentSelectionFragment.tag)
        // recreate stands in for a rotation. The student sheet must be gone afterwards while the
        // class sheet returns, and picking a class must open the student sheet again.
        creation.recreate()
        until { creation.get().supportFragmentManager.findFragmentByTag(StudentSelectionFragment.tag) == null }
        until { classes().childCount == 2 }
        classes().click("Class 5A")
        creation.get().sheet(StudentSelectionFragment.tag)
    }

    @Test
    fun `BR3 editing a broadcast from its detail saves it with PUT`() {
        val main = broadcastTab().get()
        main.list(R.id.rv_broadcast_list).click("Please read chapter 3")
        val detailController = main.opened(BroadcastDetailActivity::class.java)
        val detail = detailController.get()
        until { detail.findViewById<TextView>(R.id.tv_message).text.startsWith("Please read chapter 3") }
        detail.click(R.id.ib_edit)
        val edit = detail.opened(BroadcastCreationActivity::class.java, forResult = true).get()

        assertEquals(app.getString(R.string.str_edit_broadcast), edit.findViewById<TextView>(R.id.tv_creation_title).text.toString())
        // While editing, the class info line is hidden.
        assertFalse(edit.findViewById<View>(R.id.tv_class_info).isShown)
        val message = edit.findViewById<EditText>(R.id.et_message)
        assertTrue(message.text.startsWith("Please read chapter 3"))
        // Tapping the only link row removes it, which the stored empty links list shows.
        edit.findViewById<ViewGroup>(R.id.ll_links).getChildAt(0).performClick()
        message.setText("Read chapter 4 instead.")
        edit.click(R.id.btn_send)
        until { edit.isFinishing }
        assertEquals(BroadcastDetailFragment.BROADCAST_EDIT_RESULT_CODE, shadowOf(edit).resultCode)

        val saved = stored("b1")
        assertEquals("Read chapter 4 instead.", saved["message"])
        assertEquals(emptyList<String>(), saved["links"])
        // The recipients are unchanged, and the count staying at 3 shows that b1 was updated
        // rather than a broadcast added.
        assertEquals(listOf("student", "carla", "dan"), saved["students"])
        assertEquals(3, server.server.broadcastsOf("teacher").size)
        // The detail screen reloads on resume and shows the new message.
        detailController.pause().resume()
        until { detail.findViewById<TextView>(R.id.tv_message).text.toString() == "Read chapter 4 instead." }
    }

    @Test
    fun `BR4 the archived list, unarchive and archive again`() {
        val main = broadcastTab().get()
        main.list(R.id.rv_broadcast_list).click(app.getString(R.string.broadcast_archived))
        val archivedController = main.opened(ArchivedBroadcastActivity::class.java)
        val archived = archivedController.get()
        val list = archived.list(R.id.rv_archived_broadcast_list)
        until { list.childCount == 1 }
        list.click("field trip photos")
        val detail = archived.opened(BroadcastDetailActivity::class.java).get()
        until { detail.findViewById<TextView>(R.id.tv_message).text.startsWith("The field trip photos") }
        assertTrue(detail.findViewById<View>(R.id.iv_unarchive).isShown)
        assertFalse(detail.findViewById<View>(R.id.ib_edit).isShown)

        // Each archive action asks for confirmation in a dialog whose button label names that
        // action.
        fun confirm(button: Int, label: Int) {
            detail.click(button)
            val sheet = ShadowDialog.getLatestDialog()
            val ok = sheet.findViewById<TextView>(R.id.tv_archive)
            assertEquals(app.getString(label), ok.text.toString())
            ok.performClick()
        }
        confirm(R.id.iv_unarchive, R.string.unarchive)
        until { detail.findViewById<View>(R.id.iv_archive).isShown }
        // Unarchiving clears the stored flag, and after a reload the archived list shows its empty
        // state.
        assertEquals(false, stored("b3")["archive"])
        archivedController.pause().resume()
        until { archived.findViewById<View>(R.id.tv_empty_archived).isShown }
        assertEquals(app.getString(R.string.broadcast_archived_empty), archived.findViewById<TextView>(R.id.tv_empty_archived).text.toString())

        // Archiving again from the same detail screen sets the stored flag back to true.
        confirm(R.id.iv_archive, R.string.archive)
        until { detail.findViewById<View>(R.id.iv_unarchive).isShown }
        assertEquals(true, stored("b3")["archive"])
    }
}

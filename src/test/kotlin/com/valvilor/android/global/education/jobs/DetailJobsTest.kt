/*
 * Drives BroadcastDetailActivity under Robolectric on a phone-sized screen against the HTTP server
 * held by ServerRule, checking the teacher's view of a broadcast, the student filters and the
 * reply thread with one student. Each test signs in as the teacher and builds the activity through
 * detail(). It changes server data over plain HTTP with call(), or reads the server's store
 * directly through server.server, then polls the screen with eventually until the expected state
 * appears. The RecyclerView helpers scroll each position into view and idle the main looper before
 * reading it, because only bound positions have views. rows() joins a row's shown texts with " | "
 * so a test can search one string for names, messages and counts.
 */
package com.valvilor.android.global.education.jobs

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.ServerRule
import com.valvilor.android.global.education.data.repository.broadcast.WebSocketDataSource
import com.valvilor.android.global.education.eventually
import com.valvilor.android.global.education.services.MainFirebaseMessageService
import com.valvilor.android.global.education.signIn
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailActivity
import com.valvilor.android.global.education.ui.preview.ImagePreviewActivity
import com.valvilor.android.global.education.ui.preview.VideoPreviewActivity
import com.valvilor.android.global.education.widget.BroadcastLargeStatusChip
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** BD1-BD6: the teacher's broadcast detail and reply thread on a phone, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, with room for the student list under the media
class DetailJobsTest {

    /**
     * JUnit makes a new test class instance for each test method, so each test gets its own
     * ServerRule; tests reach its data through server.server.
     */
    @get:Rule
    val server = ServerRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The message b1 holds. addMediaToB1 sends it back unchanged, so its PUT only adds the link
     * and media while BD1 can still compare tv_message with it.
     */
    private val b1 = "Please read chapter 3 of The Little Fox before Friday and tell me what you liked."
    private val link = "https://www.example.org/little-fox/chapter-3"
    /**
     * Ben's reply already in thread m1; BD3 expects it first on the server, ahead of the teacher's
     * answer.
     */
    private val benReply = "I finished chapter 3! The fox found a new home."

    /** The detail as the broadcast list starts it (BroadcastListFragment's extras). */
    private fun detail(id: String): BroadcastDetailActivity {
        // Signing in comes before setup(), which runs the activity through create, start and
        // resume, so the teacher is signed in from the first lifecycle call; BD1 calls detail()
        // twice and gets a second, separate activity.
        signIn("teacher", "teacher123")
        // The extras name the broadcast by id and mark it as not archived.
        val intent = Intent(app, BroadcastDetailActivity::class.java)
            .putExtra("key_broadcast", id).putExtra("key_is_archive", false)
        return Robolectric.buildActivity(BroadcastDetailActivity::class.java, intent).setup().get()
    }

    /** Another device of the same school changes the server (the teacher's web editor, the student's phone). */
    private fun call(method: String, path: String, token: String, body: String) {
        // The path is appended to baseUrl, e.g. "broadcast?id=b1" or "messages/replies?id=m1", and
        // the token goes out as a Bearer header such as tok-teacher or tok-student.
        val c = URL(server.server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer $token")
        c.setRequestProperty("Content-Type", "application/json")
        // getOutputStream throws unless doOutput is set first.
        c.doOutput = true
        c.outputStream.use { it.write(body.toByteArray()) }
        // Reading responseCode sends the request and waits for the answer, so a status other than
        // 200 fails at the call site rather than later inside an eventually.
        assertEquals(200, c.responseCode)
    }

    /**
     * Replaces b1 with the same message, require true, one link and two uploads, a .jpg then a
     * .mp4; BD1 and BD5 rely on that order for the video icon and the preview activity chosen.
     */
    private fun addMediaToB1() = call("PUT", "broadcast?id=b1", "tok-teacher",
        JSONObject().put("message", b1).put("require", true).put("links", JSONArray(listOf(link)))
            .put("images", JSONArray(listOf("uploads/fox.jpg", "uploads/fox.mp4"))).toString())

    /**
     * Collects texts depth first in child order; isShown is false when the view or any ancestor is
     * not visible, so hidden labels never reach a row's text.
     */
    private fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The texts of every row, scrolling through the list as a user would. */
    private fun RecyclerView.rows() = (0 until size()).map { rowView(it)?.texts()?.joinToString(" | ").orEmpty() }
    /**
     * Counts adapter items rather than laid-out children, and gives 0 while no adapter is set.
     */
    private fun RecyclerView.size() = adapter?.itemCount ?: 0
    private fun RecyclerView.rowView(position: Int): View? {
        // Scrolling and then idling the looper for 20 ms lets layout bind the position; without
        // this, rows off screen have no ViewHolder and the result is null.
        scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return findViewHolderForAdapterPosition(position)?.itemView
    }
    /**
     * Matches by substring, so "Ben Lee" finds the row that also holds his reply and status;
     * rows() scrolls through the whole list on each poll.
     */
    private fun RecyclerView.row(text: String): View {
        eventually { rows().any { text in it } }
        // The list is read again after the wait because positions may have changed; the exception
        // only fires if the row vanished in between.
        return rowView(rows().indexOfFirst { text in it }) ?: throw AssertionError("no row $text in ${rows()}")
    }

    private fun Activity.students() = findViewById<RecyclerView>(R.id.rv_student_list)
    private fun Activity.chip(id: Int) = findViewById<BroadcastLargeStatusChip>(id)
    /**
     * Takes the chip's first child as its count label, e.g. "3" for chip_all in BD1; the cast
     * fails if that child is not a TextView.
     */
    private fun Activity.count(chip: Int) = (chip(chip).getChildAt(0) as TextView).text.toString()

    /** Taps the student's row and returns the reply sheet's view. */
    private fun BroadcastDetailActivity.thread(student: String): View {
        // The fragment can be added before its view exists, so the wait checks the view and not
        // just the tag.
        students().row(student).performClick()
        eventually { supportFragmentManager.findFragmentByTag("tag_teacher_reply_fragment")?.view != null }
        return supportFragmentManager.findFragmentByTag("tag_teacher_reply_fragment")!!.requireView()
    }

    /**
     * Reads the thread's replies from the server's store as maps with keys such as message, image
     * and readBy; !! fails for an unknown id, and the unchecked cast only fails where a value is
     * used.
     */
    private fun replies(id: String) = @Suppress("UNCHECKED_CAST")
    (server.server.message(id)!!["replies"] as List<Map<String, Any?>>)

    @Test
    fun `BD1 message, link, media and counts, students filtered by the status chips`() {
        // Media goes in before the activity starts, so the first load already shows the link and
        // both media rows.
        addMediaToB1()
        val detail = detail("b1")
        // Three students means the load has finished before the fixed fields are read.
        eventually { detail.students().size() == 3 }
        assertEquals(b1, detail.findViewById<TextView>(R.id.tv_message).text.toString())
        assertTrue(detail.findViewById<TextView>(R.id.tv_date_time).text.isNotEmpty())
        assertEquals(listOf(link), detail.findViewById<RecyclerView>(R.id.rv_link_preview).rows())
        val media = detail.findViewById<RecyclerView>(R.id.rv_photo_preview)
        assertEquals(2, media.size())
        // Only the second item, the .mp4, shows the video icon: [false, true].
        assertEquals(listOf(false, true), (0..1).map { media.rowView(it)!!.findViewById<View>(R.id.iv_video_icon).isShown })
        // Chip order all, not seen, not done, done: 3 students, 1 with an unread reply (Ben), 2
        // not done (Ben, Dan), 1 done (Carla).
        assertEquals(listOf("3", "1", "2", "1"),
            listOf(R.id.chip_all, R.id.chip_not_seen, R.id.chip_not_done, R.id.chip_done).map { detail.count(it) })

        // b1: Ben has an unread reply, Carla is done, Dan has done nothing yet.
        for ((chip, names) in listOf(R.id.chip_not_seen to listOf("Ben Lee"), R.id.chip_not_done to listOf("Ben Lee", "Dan Kim"),
            R.id.chip_done to listOf("Carla Diaz"), R.id.chip_all to listOf("Ben Lee", "Carla Diaz", "Dan Kim"))) {
            detail.chip(chip).performClick()
            eventually { detail.students().size() == names.size }
            // Each row maps to the first expected name it contains, so the check demands the
            // expected order and fails with null for a row holding none of the names.
            assertEquals(names, detail.students().rows().map { row -> names.firstOrNull { it in row } })
            // tv_student_count follows the filtered list, e.g. "2" under chip_not_done while
            // chip_all still reads 3.
            assertEquals(names.size.toString(), detail.findViewById<TextView>(R.id.tv_student_count).text.toString())
        }
        // After chip_all the list holds all three again, and Ben's row carries both his reply text
        // and the Not seen label.
        val ben = detail.students().rows().first { "Ben Lee" in it }
        assertTrue(ben, "I finished chapter 3!" in ben && "Not seen" in ben)

        // A broadcast that asks for no reply: no done chips, and tapping a student opens no thread.
        val b2 = detail("b2")
        eventually { b2.students().size() == 3 }
        assertFalse(b2.chip(R.id.chip_done).isShown || b2.chip(R.id.chip_not_done).isShown)
        // b2 asks for no reply; tapping a row must not open the reply fragment.
        b2.students().rowView(0)!!.performClick()
        // A condition that never holds makes this a plain wait, so the null check below comes
        // after any late fragment would have been added.
        eventually { false }
        assertNull(b2.supportFragmentManager.findFragmentByTag("tag_teacher_reply_fragment"))
    }

    @Test
    fun `BD2 delete a broadcast after confirming, cancel keeps it`() {
        val detail = detail("b2")
        eventually { detail.students().size() == 3 }
        // The delete icon opens a confirmation dialog; getLatestDialog picks it up as the most
        // recent one shown.
        detail.findViewById<View>(R.id.iv_delete_broadcast).performClick()
        var sheet = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.str_delete), sheet.findViewById<TextView>(R.id.tv_title).text.toString())
        sheet.findViewById<View>(R.id.tv_cancel).performClick()
        // Plain wait, so the checks below see the state after anything cancel might have started.
        eventually { false }
        assertFalse(sheet.isShowing || detail.isFinishing)
        // Cancel leaves b2 on the server and the activity open.
        assertTrue(server.server.broadcastsOf("teacher").any { it["id"] == "b2" })

        detail.findViewById<View>(R.id.iv_delete_broadcast).performClick()
        sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.tv_delete).performClick()
        // Confirming finishes the activity once deletion is done; b2 is then gone from the
        // teacher's broadcasts.
        eventually { detail.isFinishing }
        assertTrue(detail.isFinishing)
        assertFalse(server.server.broadcastsOf("teacher").any { it["id"] == "b2" })
        // The test expects thread m4 to be removed together with b2.
        assertNull(server.server.message("m4"))
    }

    @Test
    fun `BD3 the thread with one student - read, reply with text and a photo, mark done, delete an own reply`() {
        val detail = detail("b1")
        val sheet = detail.thread("Ben Lee")
        val list = sheet.findViewById<RecyclerView>(R.id.rv_replies)
        assertEquals("Ben Lee", sheet.findViewById<TextView>(R.id.tv_student_name).text.toString())
        list.row("I finished chapter 3!")
        // Opening the thread records "t1" in readBy of Ben's reply; the wait covers the request
        // made after the sheet opens.
        eventually { "t1" in replies("m1")[0]["readBy"] as Set<*> } // marked read, all replies read
        assertTrue("t1" in replies("m1")[0]["readBy"] as Set<*>)

        // Send with nothing written: nothing is sent.
        sheet.findViewById<View>(R.id.tv_send).performClick()
        // The tap just above had an empty field; the later check that m1 holds only Ben's reply
        // and this one shows nothing went out for it.
        sheet.findViewById<EditText>(R.id.et_reply).setText("Lovely, Ben! What about the river?")
        sheet.findViewById<View>(R.id.tv_send).performClick()
        list.row("Lovely, Ben!")
        // Server order: Ben's reply first, then the teacher's.
        assertEquals(listOf(benReply, "Lovely, Ben! What about the river?"), replies("m1").map { it["message"] })

        // The permission is granted up front, so the camera tap does not stop at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        sheet.findViewById<View>(R.id.iv_camera).performClick()
        // The capture intent must carry EXTRA_OUTPUT; the test writes the photo to that Uri
        // itself, as a camera app would, then returns RESULT_OK with no data intent.
        val capture = shadowOf(detail).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // These bytes go to the capture Uri and are compared later with what the reply's image URL
        // serves.
        val photo = byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4)
        app.contentResolver.openOutputStream(capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(photo) }
        shadowOf(detail).receiveResult(capture, Activity.RESULT_OK, null)
        // The captured photo shows as one preview in the sheet before anything is sent.
        eventually { sheet.findViewById<RecyclerView>(R.id.rv_photo_preview).adapter!!.itemCount == 1 }
        sheet.findViewById<View>(R.id.tv_send).performClick()
        // Sending the photo adds a third reply on the server and a third row in the list.
        eventually { replies("m1").size == 3 && list.size() == 3 }
        val image = replies("m1")[2]["image"] as String
        // The image field is a URL, and fetching it must return exactly the bytes written at
        // capture.
        assertTrue(URL(image).readBytes().contentEquals(photo))
        assertTrue(list.rowView(2)!!.findViewById<View>(R.id.iv_reply_image).isShown)

        sheet.findViewById<View>(R.id.tv_done).performClick()
        // Marking done sets done on m1 on the server, then disables tv_done and gives it the done
        // label.
        eventually { server.server.message("m1")!!["done"] == true && !sheet.findViewById<View>(R.id.tv_done).isEnabled }
        assertEquals(app.getString(R.string.detail_status_done), sheet.findViewById<TextView>(R.id.tv_done).text.toString())
        assertEquals(true, server.server.message("m1")!!["done"])

        // Only the teacher's own replies show a delete icon.
        assertFalse(list.row("I finished chapter 3!").findViewById<View>(R.id.iv_delete_reply).isShown) // not the teacher's
        list.row("Lovely, Ben!").findViewById<View>(R.id.iv_delete_reply).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        // Deleting the text reply after confirming leaves two replies: Ben's, with no image, then
        // the photo.
        eventually { list.size() == 2 }
        assertFalse(list.rows().any { "Lovely, Ben!" in it })
        assertEquals(listOf(null, image), replies("m1").map { it["image"] })

        // Closing the thread reloads the detail: Ben is now seen and done.
        sheet.findViewById<View>(R.id.iv_back).performClick()
        // Closing the sheet reloads the detail; chip_done reaching "2" marks the reload done.
        eventually { detail.count(R.id.chip_done) == "2" }
        // Now 0 not seen, 1 not done (Dan) and 2 done (Carla and Ben).
        assertEquals(listOf("0", "1", "2"), listOf(R.id.chip_not_seen, R.id.chip_not_done, R.id.chip_done).map { detail.count(it) })
    }

    @Test
    fun `BD4 the open thread reloads when the student sends, and the student is told of the teacher's reply`() {
        val list = detail("b1").thread("Ben Lee").findViewById<RecyclerView>(R.id.rv_replies)
        list.row("I finished chapter 3!")
        // A WebSocketDataSource set up as the student (arguments used as they stand) sends the
        // student's real-time notice and reports the teacher's replies through newMessageId.
        val student = WebSocketDataSource().apply { setup("student", "key-s1", "tok-student", "m1") }
        // An empty observeForever observer keeps the LiveData active, which LiveData derived from
        // other sources needs in order to update.
        student.newMessageId.observeForever { }
        try {
            // The student's reply is stored on the server first, so a reload of the thread finds
            // it.
            call("PUT", "messages/replies?id=m1", "tok-student", """{"message":"Can I read chapter 4 too?"}""")
            eventually {
                // The notice is sent again on each poll until the open thread shows the new reply,
                // so the test does not depend on the first send arriving.
                student.sendRealTimeMessage(JSONObject().put("messageId", "m1").put("senderUserId", "s1"))
                list.rows().any { "Can I read chapter 4 too?" in it }
            }
            assertEquals(2, list.size())
            // The student's own notice did not set newMessageId.
            assertNull(student.newMessageId.value)

            // rootView is the window root, from which the sheet's et_reply and tv_send are found.
            val sheet = list.rootView
            sheet.findViewById<EditText>(R.id.et_reply).setText("Yes, go ahead!")
            sheet.findViewById<View>(R.id.tv_send).performClick()
            // The teacher's reply reaches the student as the id "m1".
            eventually { student.newMessageId.value == "m1" }
            assertEquals("m1", student.newMessageId.value)
        } finally {
            // dispose runs even when an assertion above fails.
            student.dispose()
        }
    }

    @Test
    fun `BD5 a link opens in a custom tab, an image or a video in its preview`() {
        addMediaToB1()
        val detail = detail("b1")
        val media = detail.findViewById<RecyclerView>(R.id.rv_photo_preview)
        eventually { media.size() == 2 }

        // The link opens as a Chrome custom tab: ACTION_VIEW with the link as data, package
        // com.android.chrome and the custom tabs session extra.
        detail.findViewById<RecyclerView>(R.id.rv_link_preview).row(link).performClick()
        val tab = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals(link, tab.dataString)
        assertEquals("com.android.chrome", tab.`package`)
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))

        // Media paths resolve against rootUrl, e.g. "uploads/fox.jpg" becomes rootUrl plus that
        // path, passed as key_image_link.
        media.rowView(0)!!.performClick()
        val image = shadowOf(detail).nextStartedActivity
        assertEquals(ImagePreviewActivity::class.java.name, image.component!!.className)
        assertEquals("${server.server.rootUrl()}uploads/fox.jpg", image.getStringExtra("key_image_link"))
        media.rowView(1)!!.performClick()
        val video = shadowOf(detail).nextStartedActivity
        assertEquals(VideoPreviewActivity::class.java.name, video.component!!.className)
        assertEquals("${server.server.rootUrl()}uploads/fox.mp4", video.getStringExtra("key_web_url"))
    }

    @Test
    fun `BD6 a push while the detail is shown reloads its students and clears the notification`() {
        val detail = detail("b1")
        // Reads the rows again on every call, so it sees the list after a reload.
        val ben = { detail.students().rows().first { "Ben Lee" in it } }
        eventually { detail.students().size() == 3 }
        call("PUT", "messages/replies?id=m1", "tok-student", """{"message":"I drew the fox too."}""")
        // Plain wait: the reply is stored, but without a push the shown list must not change.
        eventually { false }
        assertFalse(ben(), "I drew the fox too." in ben())

        val push = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("idBroadcast", "b1").putExtra("messageId", "m1").putExtra("userId", "s1")
            .putExtra("notiType", "reply").putExtra("title", "Ben Lee").putExtra("body", "I drew the fox too.")
        // The service is started with the messaging action, as a push delivered to the device
        // would start it.
        Robolectric.buildService(MainFirebaseMessageService::class.java, push).create().startCommand(0, 1)
        eventually { "I drew the fox too." in ben() }
        // Ben's row now ends in "| 2", his two unread replies.
        assertTrue(ben(), "I drew the fox too." in ben() && ben().endsWith("| 2")) // two unread replies
        // No notification is posted while the detail is shown.
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }
}

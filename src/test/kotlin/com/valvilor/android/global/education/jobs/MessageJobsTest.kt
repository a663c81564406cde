/*
 * Drives the real MainActivity under Robolectric against the ServerRule backend to check the
 * student's messages tab: the inbox list, the archive sheet, opening a message, replying with a
 * camera photo and deleting a reply. Each test signs in as the student and opens the messages tab
 * through openInbox. It then finds rows by their visible text rather than by adapter position,
 * using shown, rowAt, rowTexts and row. Effects on the server, such as read flags, new replies and
 * uploaded images, are checked by reading the message map from server.server after the UI acts.
 */
package com.valvilor.android.global.education.jobs

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.ServerRule
import com.valvilor.android.global.education.eventually
import com.valvilor.android.global.education.signIn
import com.valvilor.android.global.education.ui.main.MainActivity
import com.valvilor.android.global.education.ui.message.ArchivedMessageDialogFragment
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailDialogFragment
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** MS1-MS5: the signed-in student's messages tab on a phone. */
@RunWith(RobolectricTestRunner::class)
class MessageJobsTest {

    @get:Rule
    val server = ServerRule()

    private lateinit var main: MainActivity

    /** The texts a user sees under a view. */
    private fun shown(v: View): String = when {
        !v.isShown -> ""
        v is TextView -> v.text.toString() + "\n"
        v is ViewGroup -> (0 until v.childCount).joinToString("") { shown(v.getChildAt(it)) }
        else -> ""
    }

    /** Row i of the list, scrolled into view. */
    private fun rowAt(list: RecyclerView, i: Int): View {
        // Scrolling comes first because the RecyclerView only holds view holders for laid-out
        // positions, and findViewHolderForAdapterPosition returns null until the row is bound.
        list.scrollToPosition(i)
        eventually { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The texts of each row as the user scrolls through the list. */
    private fun rowTexts(list: RecyclerView) = (0 until (list.adapter?.itemCount ?: 0)).map { shown(rowAt(list, it)) }

    /**
     * Returns the first row whose shown text contains text. The condition handed to eventually
     * needs a match, and the texts are read again before taking the index because the list may
     * have changed in between.
     */
    private fun row(list: RecyclerView, text: String): View {
        eventually { rowTexts(list).any { text in it } }
        return rowAt(list, rowTexts(list).indexOfFirst { text in it })
    }

    /**
     * Takes the most recently added fragment of type T in the activity's fragment manager and
     * returns its view once that view is shown. The lookup runs again after the wait because the
     * fragment may not exist yet when the helper is called.
     */
    private inline fun <reified T : DialogFragment> sheet(): View {
        val find = { main.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull() }
        eventually { find()?.view?.isShown == true }
        return find()!!.requireView()
    }

    /**
     * Signs in, builds MainActivity through its full lifecycle and taps the messages tab. The wait
     * requires more than one item in rv_message before the list is returned.
     */
    private fun openInbox(): RecyclerView {
        signIn("student", "student123")
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.bnv_messages).performClick()
        eventually { main.findViewById<RecyclerView>(R.id.rv_message)?.adapter?.itemCount ?: 0 > 1 }
        return main.findViewById(R.id.rv_message)
    }

    /** Opens a message from the inbox as its bottom sheet and waits for its replies. */
    private fun openMessage(text: String): View {
        row(openInbox(), text).performClick()
        val detail = sheet<MessageDetailDialogFragment>()
        // The content container must be shown before returning, so callers read the message and
        // its replies rather than an empty sheet.
        eventually { detail.findViewById<View>(R.id.ll_detail_content).isShown }
        return detail
    }

    @Test
    fun `MS1 the inbox lists the student's messages, newest first, and the archive entry`() {
        val list = openInbox()
        // Four rows: three messages followed by the archive entry.
        eventually { rowTexts(list).size == 4 }
        val texts = rowTexts(list)
        assertTrue(texts[0], texts[0].startsWith("Anna Berg") && "Please read chapter 3" in texts[0])
        assertTrue(texts[1], "Sports day is on Monday" in texts[1] && "Remember your water bottle" in texts[1])
        assertTrue(texts[2], "Reading club meets" in texts[2])
        assertEquals("Archived messages\n", texts[3])
        // The field trip message is archived, so it must not appear among the inbox rows.
        assertFalse(texts.any { "field trip" in it })
        assertEquals("BL", main.findViewById<TextView>(R.id.tv_message_short_name).text.toString())
    }

    @Test
    fun `MS2 the archive entry opens the archived messages and one opens read-only`() {
        row(openInbox(), "Archived messages").performClick()
        val archive = sheet<ArchivedMessageDialogFragment>()
        val list = archive.findViewById<RecyclerView>(R.id.rv_archive_message)
        eventually { rowTexts(list).isNotEmpty() }
        val texts = rowTexts(list)
        // Exactly one message sits in the archive.
        assertEquals(1, texts.size)
        assertTrue(texts[0], "The field trip photos are in the class album." in texts[0])

        row(list, "field trip").performClick()
        val detail = sheet<MessageDetailDialogFragment>()
        // An archived message shows archive_bar and hides the reply input et_message.
        eventually { detail.findViewById<View>(R.id.archive_bar).isShown }
        assertTrue("This message is archived" in shown(detail))
        assertFalse(detail.findViewById<View>(R.id.et_message).isShown)
    }

    @Test
    fun `MS3 a message opens with its replies and it and its replies become read`() {
        // The message starts unread on the server, so the later read flag comes from opening it.
        assertFalse(server.server.message("m4")["read"] as Boolean)
        val detail = openMessage("Sports day")
        eventually { "Remember your water bottle, Ben." in shown(detail) }
        assertTrue("Sports day is on Monday. Bring your trainers." in shown(detail))
        // This message offers no send bar, unlike the chapter 3 message used in MS4 and MS5.
        assertFalse(detail.findViewById<View>(R.id.fl_send_bar).isShown)
        // Opening the message marks the message itself as read and adds s1 to its single reply's
        // readBy set.
        eventually { server.server.message("m4")["read"] == true }
        @Suppress("UNCHECKED_CAST")
        val reply = (server.server.message("m4")["replies"] as List<Map<String, Any?>>).single()
        eventually { "s1" in reply["readBy"] as Set<*> }
        assertTrue("s1" in reply["readBy"] as Set<*>)
    }

    @Test
    fun `MS4 a reply with text and a camera photo is uploaded and sent`() {
        val detail = openMessage("Please read chapter 3")
        val send = detail.findViewById<View>(R.id.tv_send)
        val input = detail.findViewById<EditText>(R.id.et_message)
        assertTrue(detail.findViewById<View>(R.id.fl_send_bar).isShown)
        // Text made only of spaces keeps the send button disabled.
        input.setText("   ")
        assertFalse(send.isEnabled)
        input.setText("Here is my drawing")

        // Camera permission is granted first, so the tap goes straight to the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        detail.findViewById<View>(R.id.iv_camera).performClick()
        val camera = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val photo = byteArrayOf(1, 2, 3, 4, 5)
        // The capture intent carries an output Uri. The test writes the photo bytes to it and then
        // returns RESULT_OK with an empty Intent, since the image already sits at that Uri.
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        main.contentResolver.openOutputStream(output)!!.use { it.write(photo) }
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, Intent())
        // With text and a photo preview in place, the send button becomes enabled.
        assertTrue(detail.findViewById<View>(R.id.cv_photo_preview).isShown)
        eventually { send.isEnabled }
        assertTrue(send.isEnabled)

        send.performClick()
        @Suppress("UNCHECKED_CAST")
        fun replies() = server.server.message("m1")["replies"] as List<Map<String, Any?>>
        // The message starts with one reply, so a count of two means the new reply was stored.
        eventually { replies().size == 2 }
        val sent = replies().last()
        assertEquals("Here is my drawing", sent["message"])
        assertEquals("s1", sent["userId"])
        // The image is downloaded from the URL stored with the reply and must equal the five bytes
        // the test wrote.
        assertTrue(photo.contentEquals(URL(sent["image"] as String).readBytes()))
        eventually { "Here is my drawing" in shown(detail) }
        assertTrue("Here is my drawing" in shown(detail))
        // Sending clears the input field.
        assertEquals("", input.text.toString())
    }

    @Test
    fun `MS5 an own reply is deleted after the confirm sheet, not on cancel`() {
        val detail = openMessage("Please read chapter 3")
        val list = detail.findViewById<RecyclerView>(R.id.rv_message_reply)
        // The student's own reply is the row that carries iv_delete_reply.
        val own = row(list, "I finished chapter 3!")

        own.findViewById<View>(R.id.iv_delete_reply).performClick()
        // The confirm sheet is the latest Dialog Robolectric recorded. It is reassigned below
        // because the second tap opens a new dialog.
        var confirm: Dialog = ShadowDialog.getLatestDialog()
        assertTrue("Delete this reply?" in shown(confirm.window!!.decorView))
        confirm.findViewById<View>(R.id.btn_cancel_delete).performClick()
        eventually { !confirm.isShowing }
        // Cancel leaves the single reply on the server.
        assertEquals(1, (server.server.message("m1")["replies"] as List<*>).size)

        own.findViewById<View>(R.id.iv_delete_reply).performClick()
        confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<View>(R.id.btn_delete_reply).performClick()
        // Delete must empty both the server's replies and the reply list's adapter.
        eventually { (server.server.message("m1")["replies"] as List<*>).isEmpty() && list.adapter!!.itemCount == 0 }
        assertTrue((server.server.message("m1")["replies"] as List<*>).isEmpty())
        assertFalse("I finished chapter 3!" in shown(detail))
    }
}

/*
 * Runs MainActivity under Robolectric against ServerRule's server to check the bottom tabs per
 * user, the unread badge, push token registration, push notifications and their taps, the terms
 * sheet at first login, and the account tab's profile, password and logout flows. Tests sign in
 * with signIn, build the activity with start(), which also idles the main looper, and act through
 * tap(), which clicks and then makes one pass through eventually. SharedPreferenceStorage is read
 * and written directly, both to set up state such as isFirstLogin or an expired token and to check
 * what the app stored. Server state such as fcmTokens and account is read through server.server to
 * confirm what reached the server.
 */
package com.valvilor.android.global.education.jobs

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessagingService
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.ServerRule
import com.valvilor.android.global.education.data.preferences.SharedPreferenceStorage
import com.valvilor.android.global.education.eventually
import com.valvilor.android.global.education.services.MainFirebaseMessageService
import com.valvilor.android.global.education.services.NewMessageNotificationReceiver
import com.valvilor.android.global.education.signIn
import com.valvilor.android.global.education.ui.account.AccountFragment
import com.valvilor.android.global.education.ui.auth.AuthActivity
import com.valvilor.android.global.education.ui.broadcast.BroadcastFragment
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailActivity
import com.valvilor.android.global.education.ui.home.HomeFragment
import com.valvilor.android.global.education.ui.main.MainActivity
import com.valvilor.android.global.education.ui.main.TermOfServiceFragment
import com.valvilor.android.global.education.ui.reader.ReaderFragment
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplySheet
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** M2-M6 and AC1-AC3: the main screen and the account tab, run from MainActivity against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {

    /**
     * A new rule for each test, since JUnit makes a new instance per test method.
     */
    @get:Rule
    val server = ServerRule()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Reads and writes preferences through the application context, so tests set up and check
     * stored values without the UI.
     */
    private val storage = SharedPreferenceStorage(app)

    /**
     * setup() runs create, start and resume; idling the main looper afterwards runs posted work
     * such as fragment transactions before tabs or fragments are read.
     */
    private fun start(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * No condition: thirty rounds, each one pass through eventually then 10 ms of sleep, giving
     * work on other threads at least 300 ms before a negative check.
     */
    private fun settle() = repeat(30) { eventually { true }; Thread.sleep(10) }

    private fun MainActivity.nav() = findViewById<BottomNavigationView>(R.id.bnv_main)
    /**
     * Lists menu item ids in menu order, so comparisons also check the tab order.
     */
    private fun MainActivity.tabs() = nav().menu.let { m -> (0 until m.size()).map { m.getItem(it).itemId } }
    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.frag_container_main)
    /**
     * One pass through eventually after the click lets work the click posted run before the caller
     * reads the screen.
     */
    private fun MainActivity.tap(id: Int) = findViewById<View>(id).performClick().also { eventually { true } }
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()
    /**
     * The cast fails if the tag is missing or is not a DialogFragment; requireView fails before
     * its view exists.
     */
    private fun MainActivity.sheet(tag: String) = (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Null when no toast was shown or its view has no toast_text.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()

    private fun MainActivity.openAccount(): MainActivity {
        tap(R.id.bnv_account)
        // The profile loads after the tab opens; a non-empty display name marks the load as done.
        eventually { text(R.id.tv_display_name)?.isNotEmpty() == true }
        return this
    }

    @Test
    fun `M2 the tabs follow the user type and settings, key_open_reader opens the reader`() {
        signIn("teacher", "teacher123")
        var main = start()
        // A teacher gets home, reader, broadcast and account, in that order, and starts on home.
        assertEquals(listOf(R.id.bnv_home, R.id.bnv_reader, R.id.bnv_broadcast, R.id.bnv_account), main.tabs())
        assertTrue(main.shown() is HomeFragment)
        main.tap(R.id.bnv_broadcast)
        assertTrue(main.shown() is BroadcastFragment)

        signIn("student", "student123")
        // KEY_OPEN_READER true selects the reader tab instead of the first tab.
        main = start(Intent(app, MainActivity::class.java).putExtra(MainActivity.KEY_OPEN_READER, true))
        // A student gets the messages tab where the teacher has broadcast.
        assertEquals(listOf(R.id.bnv_home, R.id.bnv_reader, R.id.bnv_messages, R.id.bnv_account), main.tabs())
        assertEquals(R.id.bnv_reader, main.nav().selectedItemId)
        assertTrue(main.shown() is ReaderFragment)

        signIn("eva", "eva12345") // home and broadcast settings off
        main = start()
        // With home off, the reader is the first tab and is shown at start.
        assertEquals(listOf(R.id.bnv_reader, R.id.bnv_account), main.tabs())
        assertTrue(main.shown() is ReaderFragment)
        main.tap(R.id.bnv_account)
        assertTrue(main.shown() is AccountFragment)
    }

    @Test
    fun `M3 a push refreshes the unread badge from the server`() {
        signIn("teacher", "teacher123")
        val main = start()
        val badge = { main.findViewById<View>(R.id.bnv_broadcast).findViewById<TextView>(R.id.tv_noti_badge)?.text?.toString() }
        // No badge text until a count has been loaded.
        assertNull(badge())
        // A push_notification local broadcast makes the activity fetch the unread count from the
        // server again.
        val push = { LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("push_notification")) }
        push()
        eventually { badge() == "1" }
        assertEquals("1", badge())

        // a student answers a broadcast: one more thread with an unread reply
        val reply = URL(server.server.baseUrl() + "messages/replies?id=m4").openConnection() as HttpURLConnection
        // The student replies on thread m4, giving the teacher a second thread with an unread
        // reply, so the badge goes from 1 to 2.
        reply.requestMethod = "PUT"
        reply.doOutput = true
        reply.setRequestProperty("Authorization", "Bearer tok-student")
        reply.setRequestProperty("Content-Type", "application/json")
        reply.outputStream.use { it.write("""{"message":"I will bring them"}""".toByteArray()) }
        assertEquals(200, reply.responseCode)
        push()
        eventually { badge() == "2" }
        assertEquals("2", badge())
    }

    @Test
    fun `M4 the push token is stored and registered when it changed, not when it is the same`() {
        signIn("teacher", "teacher123")
        // Nothing stored yet, so the first start counts as a changed token.
        assertNull(storage.fbInstanceId)
        start()
        // Registration happens after start; the wait covers the request.
        eventually { server.server.fcmTokens("teacher").isNotEmpty() }
        assertEquals(setOf(FirebaseInstanceId.TOKEN), server.server.fcmTokens("teacher"))
        assertEquals(FirebaseInstanceId.TOKEN, storage.fbInstanceId)

        // The stored token equals the device token, so starting as principal registers nothing.
        signIn("principal", "principal1") // the device keeps the same push token
        start()
        // Waits long enough for a registration to arrive if one was sent, so the empty set below
        // means none went out.
        settle()
        assertEquals(emptySet<String>(), server.server.fcmTokens("principal"))
    }

    @Test
    fun `M5 a push is posted as a notification whose tap opens the broadcast or message detail`() {
        val announced = mutableListOf<Intent?>()
        // The callback records each intent the receiver announces for a new message.
        NewMessageNotificationReceiver(app) { announced += it }.registerNewMessageReceiver()
        val push = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("idBroadcast", "b1").putExtra("messageId", "m1").putExtra("userId", "s1")
            .putExtra("notiType", "reply").putExtra("title", "Ben Lee").putExtra("body", "I liked the fox")
        // The service is started with the messaging action, as a push delivered to the device
        // would start it.
        val service = Robolectric.buildService(MainFirebaseMessageService::class.java, push).create().startCommand(0, 1).get()
        eventually { announced.isNotEmpty() }
        // Exactly one announcement, carrying the broadcast id as message_broadcast_id.
        assertEquals("b1", announced.single()!!.getStringExtra("message_broadcast_id"))
        val notification = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Ben Lee", shadowOf(notification).contentTitle)
        assertEquals("I liked the fox", shadowOf(notification).contentText)
        // savedIntent is the intent the notification's PendingIntent would start on a tap.
        val tap = shadowOf(notification.contentIntent).savedIntent

        signIn("teacher", "teacher123")
        // For a teacher, MainActivity started with the tap intent opens BroadcastDetailActivity
        // with key_broadcast b1 and the student id s1.
        val teacher = Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        val detail = shadowOf(teacher.get()).nextStartedActivity
        assertEquals(BroadcastDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("b1", detail.getStringExtra("key_broadcast"))
        assertEquals("s1", detail.getStringExtra(MainActivity.KEY_STUDENT_ID))
        teacher.recreate() // rotated: the detail does not open a second time
        assertNull(shadowOf(teacher.get()).nextStartedActivity)

        signIn("student", "student123")
        // For a student, the same tap opens the message detail sheet and selects the messages tab.
        val main = start(tap)
        // The sheet fills after its message loads, so the wait below checks for non-empty text.
        val message = { main.sheet("tag_message_detail").findViewById<TextView>(R.id.tv_detail_message).text.toString() }
        eventually { message().isNotEmpty() }
        assertTrue(message().startsWith("Please read chapter 3"))
        assertEquals(R.id.bnv_messages, main.nav().selectedItemId)

        signIn("eva", "eva12345") // broadcast setting off: the tap opens the default tab
        assertTrue(start(tap).shown() is ReaderFragment)
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    fun `M5 on a tablet the tap opens the reply beside the archived list, and its back icon empties the panel`() {
        signIn("teacher", "teacher123")
        storage.lastNavigatedBroadcastFragmentIndex = "2" // the archived list was shown last
        // The extras name the broadcast, the message and the student, so on this wide screen the
        // reply for s1 in m1 opens in the broadcast tab's second panel.
        val main = start(Intent(app, MainActivity::class.java).putExtra(MainActivity.KEY_BROADCAST_ID, "b1")
            .putExtra(MainActivity.KEY_MESSAGE_ID, "m1").putExtra(MainActivity.KEY_STUDENT_ID, "s1"))
        val broadcast = main.shown() as BroadcastFragment
        val panel = { broadcast.childFragmentManager.findFragmentById(R.id.fl_broadcast_second_panel) }
        // Waits both for the TeacherReplySheet and for its view.
        eventually { panel() is TeacherReplySheet && panel()!!.view != null }
        panel()!!.requireView().findViewById<View>(R.id.iv_back).performClick()
        // Back hides the panel with GONE rather than leaving an empty frame.
        assertEquals(View.GONE, broadcast.requireView().findViewById<View>(R.id.fl_broadcast_second_panel).visibility)
    }

    @Test
    fun `M6 the terms at the first login - accept keeps the user in, decline returns to sign-in`() {
        // Finds the single terms fragment, reports its WebView page as loaded through the
        // WebView's own client, checks that the button row is visible and returns the fragment's
        // view.
        fun termsShown(main: MainActivity): View {
            val terms = main.supportFragmentManager.fragments.filterIsInstance<TermOfServiceFragment>().single()
            val web = terms.requireView().findViewById<WebView>(R.id.webView)
            shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl) // the page has loaded
            assertEquals(View.VISIBLE, terms.requireView().findViewById<View>(R.id.btn_layout).visibility)
            return terms.requireView()
        }
        signIn("student", "student123")
        storage.isFirstLogin = true // signIn() skips the first-login sheet
        var main = start()
        termsShown(main).findViewById<View>(R.id.btn_accept).performClick()
        // Accept removes the terms fragment, keeps the activity open, starts nothing and sets
        // isTOSread.
        eventually { main.supportFragmentManager.fragments.none { it is TermOfServiceFragment } }
        assertTrue(main.supportFragmentManager.fragments.none { it is TermOfServiceFragment })
        assertFalse(main.isFinishing)
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(storage.isTOSread)

        signIn("teacher", "teacher123")
        storage.isFirstLogin = true
        main = start()
        // Decline clears the session token, starts AuthActivity and finishes MainActivity.
        termsShown(main).findViewById<View>(R.id.btn_decline).performClick()
        assertNull(storage.token)
        assertEquals(AuthActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)

        storage.loginUserList = "danny, " // an earlier user of this device
        signIn("dan", "dan12345")
        // Sign-in appends the user name and ", ": "danny, " becomes "danny, dan, ".
        assertEquals("danny, dan, ", storage.loginUserList)
        storage.isFirstLogin = true
        // termsShown fails unless the terms sheet appears for this user as well.
        termsShown(start())
    }

    @Test
    fun `AC1 the account tab shows the profile, the switch registers the push token, logout ends the session`() {
        signIn("student", "student123")
        val main = start().openAccount()
        // tv_short_name holds initials, "BL" for Ben Lee.
        assertEquals(listOf("BL", "Ben Lee", "student", "ben.lee@school.test"),
            listOf(R.id.tv_short_name, R.id.tv_display_name, R.id.tv_user_name, R.id.tv_email).map { main.text(it) })
        // The token registers after start; the wait comes before the switch is read.
        eventually { server.server.fcmTokens("student").isNotEmpty() }
        val switch = main.findViewById<SwitchCompat>(R.id.sw_notification)
        assertTrue(switch.isChecked)

        // Switching off removes the token on the server and clears onNotification; switching on
        // again registers FirebaseInstanceId.TOKEN.
        main.tap(R.id.sw_notification)
        eventually { server.server.fcmTokens("student").isEmpty() }
        assertEquals(emptySet<String>(), server.server.fcmTokens("student"))
        eventually { !storage.onNotification }
        assertFalse(storage.onNotification)
        main.tap(R.id.sw_notification)
        eventually { server.server.fcmTokens("student").isNotEmpty() }
        assertEquals(setOf(FirebaseInstanceId.TOKEN), server.server.fcmTokens("student"))

        // Checked at once with no wait: logout has already removed the token on the server,
        // cleared the session token and started AuthActivity.
        main.tap(R.id.btn_logout)
        assertEquals(emptySet<String>(), server.server.fcmTokens("student"))
        assertNull(storage.token)
        assertEquals(AuthActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        signIn("student", "student123")
        val again = start().openAccount()
        // With no push token stored, logout still clears the session token.
        storage.fbInstanceId = null // no push token stored
        again.tap(R.id.btn_logout)
        assertNull(storage.token)
    }

    @Test
    fun `AC2 edit profile - an invalid email blocks saving, a valid one is saved to the server, a refused one lets the sheet open again`() {
        signIn("student", "student123")
        val main = start().openAccount()
        main.tap(R.id.tv_edit_profile)
        val sheet = main.sheet("tag_profile_edit")
        // The sheet opens filled from the profile, e.g. first name "Ben".
        assertEquals("Ben", sheet.findViewById<EditText>(R.id.et_first_name_field).text.toString())
        // "ben.lee@" has nothing after the @, so the email layout shows Invalid email and Save is
        // disabled.
        sheet.type(R.id.et_email_field, "ben.lee@")
        assertEquals("Invalid email", sheet.findViewById<TextInputLayout>(R.id.et_email).error)
        assertFalse(sheet.findViewById<View>(R.id.btn_save).isEnabled)

        sheet.type(R.id.et_first_name_field, "Benjamin")
        sheet.type(R.id.et_email_field, "benjamin.lee@school.test")
        // A valid email enables Save again.
        assertTrue(sheet.findViewById<View>(R.id.btn_save).isEnabled)
        sheet.findViewById<View>(R.id.btn_save).performClick()
        eventually { toast() != null }
        assertEquals("Profile updated", toast())
        // The server holds the new first name and email, and the last name is kept as "Lee".
        assertEquals(listOf("Benjamin", "Lee", "benjamin.lee@school.test"),
            server.server.account("student").let { listOf(it["firstName"], it["lastName"], it["email"]) })
        // The account tab refreshes its display name after the save.
        eventually { main.text(R.id.tv_display_name) == "Benjamin Lee" }
        assertEquals("Benjamin Lee", main.text(R.id.tv_display_name))

        // With the stored token set to "expired" the save fails: the failure toast shows, the
        // sheet closes and can be opened again.
        storage.token = "expired"
        main.tap(R.id.tv_edit_profile)
        main.sheet("tag_profile_edit").findViewById<View>(R.id.btn_save).performClick()
        eventually { toast() == "Profile could not be updated" }
        assertEquals("Profile could not be updated", toast())
        assertNull(main.supportFragmentManager.findFragmentByTag("tag_profile_edit"))
        main.tap(R.id.tv_edit_profile)
        assertNotNull(main.supportFragmentManager.findFragmentByTag("tag_profile_edit"))
    }

    @Test
    fun `AC2 AC3 a sheet shown while the screen rotates closes, and the tabs work again`() {
        signIn("student", "student123")
        // Runs once for the profile sheet and once for the password sheet.
        for ((tag, opener) in listOf("tag_profile_edit" to R.id.tv_edit_profile, "tag_change_password" to R.id.tv_change_password)) {
            // The controller is kept so recreate can rotate this same activity.
            val main = Robolectric.buildActivity(MainActivity::class.java).setup()
            main.get().openAccount().tap(opener)
            main.recreate()
            // After recreate the sheet's tag is gone, and opening the profile sheet again must
            // work.
            eventually { main.get().supportFragmentManager.findFragmentByTag(tag) == null }
            assertNull(main.get().supportFragmentManager.findFragmentByTag(tag))
            main.get().openAccount().tap(R.id.tv_edit_profile)
            assertNotNull(main.get().supportFragmentManager.findFragmentByTag("tag_profile_edit"))
        }
    }

    @Test
    fun `AC3 change password - 8 characters and matching fields, then saved to the server`() {
        signIn("student", "student123")
        val main = start().openAccount()
        main.tap(R.id.tv_change_password)
        val sheet = main.sheet("tag_change_password")
        val save = sheet.findViewById<View>(R.id.btn_save)
        // Fewer than eight characters keeps Save disabled even when both fields match.
        sheet.type(R.id.et_new_pwd_field, "short")
        sheet.type(R.id.et_confirm_pwd_field, "short")
        assertFalse(save.isEnabled)

        // Eight or more characters enable Save before the fields match; the mismatch is only
        // reported on tap.
        sheet.type(R.id.et_new_pwd_field, "newpass123")
        sheet.type(R.id.et_confirm_pwd_field, "newpass124")
        assertTrue(save.isEnabled)
        save.performClick()
        assertEquals("Passwords do not match", sheet.findViewById<TextInputLayout>(R.id.et_confirm_pwd).error)
        // Waits long enough for a request to arrive if one was sent, so the unchanged "student123"
        // shows none went out.
        settle()
        assertEquals("student123", server.server.account("student")["password"])

        sheet.type(R.id.et_confirm_pwd_field, "newpass123")
        // With matching fields the save succeeds, the toast confirms it and the server holds
        // "newpass123".
        save.performClick()
        eventually { toast() != null }
        assertEquals("Password changed", toast())
        assertEquals("newpass123", server.server.account("student")["password"])
    }
}

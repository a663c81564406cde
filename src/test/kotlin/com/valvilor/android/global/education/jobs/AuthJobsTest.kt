package com.valvilor.android.global.education.jobs

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.ServerRule
import com.valvilor.android.global.education.data.preferences.SharedPreferenceStorage
import com.valvilor.android.global.education.eventually
import com.valvilor.android.global.education.ui.auth.AuthActivity
import com.valvilor.android.global.education.ui.legalinfo.LegalInfoFragment
import com.valvilor.android.global.education.ui.main.MainActivity
import com.valvilor.android.global.education.ui.qrscan.QRScanActivity
import com.valvilor.android.global.education.ui.signin.ForgetPwdBottomSheetFragment
import com.valvilor.android.global.education.ui.signin.SignInFragment
import com.valvilor.android.global.education.ui.signup.ClaimCodeBottomSheetFragment
import com.valvilor.android.global.education.ui.signup.SignUpFragment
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
import org.robolectric.shadows.ShadowToast

/** AU1-AU8: sign-in and sign-up from the landing screen, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    @get:Rule
    val server = ServerRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val storage = SharedPreferenceStorage(app)
    private val auth by lazy { Robolectric.buildActivity(AuthActivity::class.java).setup().get() }

    private fun str(id: Int) = app.getString(id)
    private fun View.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    private fun View.click(id: Int) = findViewById<View>(id).performClick()
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun View.error(id: Int) = findViewById<TextInputLayout>(id).error?.toString()
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Taps the clickable span covering the character at this index of a Spanned text. The index
     * must fall inside a link, or the [0] lookup throws.
     */
    private fun TextView.tapLinkAt(index: Int) = (text as Spanned).getSpans(index, index + 1, ClickableSpan::class.java)[0].onClick(this)
    /**
     * The server's record for the token the app stored, or null when no one is signed in.
     */
    private fun serverUser() = server.server.userForToken(storage.token)

    /** The view of the newest shown sheet of this type, once it is laid out. */
    private inline fun <reified T : DialogFragment> sheet(activity: AuthActivity = auth): View {
        // Takes the last matching fragment that has a view, so after a sheet is reopened the
        // newest copy is returned rather than a dismissed one.
        val find = { activity.supportFragmentManager.fragments.lastOrNull { it is T && it.view != null } }
        eventually { find() != null }
        // If no such sheet appears within eventually's 300 rounds of about 10 ms, find() stays
        // null and the !! fails the test here.
        return find()!!.requireView()
    }

    private fun signInSheet(): View {
        auth.findViewById<View>(R.id.btn_sign_in).performClick()
        return sheet<SignInFragment>()
    }

    /** The Google account picker answers with the chosen account (null: cancelled). */
    private fun pickGoogleAccount(email: String?) {
        // The intent the app started for the account chooser. Sending a result for it runs the
        // activity's result handling as if the user had answered.
        val picker = shadowOf(auth).nextStartedActivity
        val answer = email?.let { Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, it) }
        // A cancel carries no data; a pick carries the account name extra.
        shadowOf(auth).receiveResult(picker, if (email == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, answer)
    }

    private fun assertMainStarted() {
        // MainActivity is started only after the server answers, so the test waits for a started
        // intent before consuming it.
        eventually { shadowOf(auth).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
        assertTrue(auth.isFinishing)
    }

    /**
     * Walks the view tree depth first, so text shown in any child of the root is found.
     */
    private fun View.hasText(text: String): Boolean =
        (this is TextView && this.text.toString() == text) ||
            (this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) })

    @Test
    fun `AU1 landing screen offers sign in, sign up choices and the legal pages`() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With no stored session, MainActivity starts the intent that the landing screen is built
        // from.
        val landing = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val root = landing.window.decorView
        assertEquals(str(R.string.app_welcome_name), root.text(R.id.tv_app_welcome))
        assertFalse(root.shown(R.id.btn_teacher_sign_up))

        root.click(R.id.btn_sign_up)
        assertEquals(str(R.string.app_sign_up), root.text(R.id.tv_app_welcome))
        assertTrue(root.shown(R.id.btn_teacher_sign_up) && root.shown(R.id.btn_student_sign_up))
        assertFalse(root.shown(R.id.btn_sign_in))
        root.click(R.id.fab_back)
        assertTrue(root.shown(R.id.btn_sign_in) && root.shown(R.id.tv_policy))
        assertFalse(root.shown(R.id.btn_student_sign_up))

        val policy = root.findViewById<TextView>(R.id.tv_policy)
        // Indexes 31 and 53 fall inside the two links of the policy text, so rewording that string
        // moves them.
        policy.tapLinkAt(31)
        val terms = sheet<LegalInfoFragment>(landing)
        // The first link loads a bundled asset page, while the second loads a web page.
        assertEquals("file:///android_asset/PageWerkzEULA.html", shadowOf(terms.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        terms.click(R.id.iv_back)
        eventually { landing.supportFragmentManager.fragments.none { it is LegalInfoFragment } }
        policy.tapLinkAt(53)
        val privacy = sheet<LegalInfoFragment>(landing)
        val web = privacy.findViewById<WebView>(R.id.webView)
        assertEquals("https://legal.example/privacypolicy/PrivacyPolicy.html", shadowOf(web).lastLoadedUrl)
        privacy.click(R.id.iv_back) // closed while the page still loads
        eventually { landing.supportFragmentManager.fragments.none { it is LegalInfoFragment } }
        // The page finishes loading only after its sheet has closed, so a late page callback
        // reaches a sheet that is gone.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun `AU2 sign in checks the fields, then no internet, wrong password, and the main screen`() {
        val view = signInSheet()
        view.type(R.id.tiet_first_name, "a1")
        // Errors appear as the text is set, before any click.
        assertEquals(str(R.string.username_not_valid), view.error(R.id.til_first_name))
        view.type(R.id.tiet_first_name, "teacher")
        view.type(R.id.tiet_password, "abc!1234")
        assertEquals(str(R.string.password_not_valid), view.error(R.id.til_password))
        // The button stays disabled while any field shows an error.
        assertFalse(view.findViewById<View>(R.id.btn_sign_in).isEnabled)
        view.type(R.id.tiet_password, "wrongpass1")
        assertTrue(view.findViewById<View>(R.id.btn_sign_in).isEnabled)

        // The current network info is kept so it can be restored after the offline step. Setting
        // null makes the app see no connection.
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val network = (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        view.click(R.id.btn_sign_in)
        assertTrue(view.shown(R.id.tv_no_internet))

        connectivity.setActiveNetworkInfo(network)
        view.click(R.id.btn_sign_in)
        // A wrong password makes the mismatch label show, and no token is stored.
        eventually { view.shown(R.id.tv_auth_miss_match) }
        assertEquals(str(R.string.auth_miss_match), view.text(R.id.tv_auth_miss_match))
        assertFalse(view.shown(R.id.tv_no_internet))
        assertNull(storage.token)

        view.type(R.id.tiet_password, "teacher123")
        // Typing into the password field again hides the mismatch label.
        assertFalse(view.shown(R.id.tv_auth_miss_match))
        view.click(R.id.btn_sign_in)
        assertMainStarted()
        assertEquals("teacher", serverUser()!!["username"])
        // The teacher account is stored with user type 4, and the student in AU3 with type 3.
        assertEquals("4", storage.userType)
    }

    @Test
    fun `AU3 Google sign-in, cancelled then with the student's account`() {
        val view = signInSheet()
        view.click(R.id.btn_google_sign_in)
        pickGoogleAccount(null)
        // A cancelled pick shows the error text somewhere on screen, hence the search of the whole
        // root view.
        eventually { view.rootView.hasText(str(R.string.google_auth_error)) }
        assertTrue(view.rootView.hasText(str(R.string.google_auth_error)))

        view.click(R.id.btn_google_sign_in)
        pickGoogleAccount("ben.lee@school.test")
        assertMainStarted()
        assertEquals("student", serverUser()!!["username"])
        assertEquals("3", storage.userType)
    }

    @Test
    fun `AU4 forgot password checks the user name, then sends a reset code`() {
        signInSheet().click(R.id.tv_forget_pwd)
        val view = sheet<ForgetPwdBottomSheetFragment>()
        view.type(R.id.tiet_forget_username, "nobody")
        view.click(R.id.btn_check_user)
        // An unknown name gets the server's error text on the field, and the send button stays
        // hidden.
        eventually { view.error(R.id.til_forget_username) != null }
        assertEquals("No account with this user name", view.error(R.id.til_forget_username))
        assertFalse(view.shown(R.id.btn_send_code))

        view.type(R.id.tiet_forget_username, "teacher")
        view.click(R.id.btn_check_user)
        eventually { view.shown(R.id.btn_send_code) }
        assertEquals(app.getString(R.string.reset_code_to, "anna.berg@school.test"), view.text(R.id.tv_forget_mail))
        view.click(R.id.btn_send_code)
        eventually { ShadowToast.getLatestToast() != null }
        assertEquals("A reset code was sent to anna.berg@school.test", ShadowToast.getTextOfLatestToast())
        assertNotNull(server.server.resetCode("teacher"))

        // A SignInFragment is on screen after the send, so its newest copy opens a second
        // forgot-password sheet.
        sheet<SignInFragment>().click(R.id.tv_forget_pwd)
        val again = sheet<ForgetPwdBottomSheetFragment>()
        again.type(R.id.tiet_forget_username, "teacher")
        again.click(R.id.btn_check_user)
        eventually { again.shown(R.id.btn_send_code) }
        server.server.stop() // the connection drops: both steps show the failure
        again.click(R.id.btn_send_code)
        eventually { again.error(R.id.til_forget_username) != null }
        assertNotNull(again.error(R.id.til_forget_username))
        again.click(R.id.btn_check_user)
        eventually { again.error(R.id.til_forget_username) != null }
        assertNotNull(again.error(R.id.til_forget_username))
    }

    @Test
    fun `AU5 teacher sign-up checks five fields, signs up, then shows sign-in`() {
        auth.findViewById<View>(R.id.btn_sign_up).performClick()
        auth.findViewById<View>(R.id.btn_teacher_sign_up).performClick()
        val view = sheet<SignUpFragment>()
        val signUp = view.findViewById<View>(R.id.btn_sign_up)
        assertEquals(str(R.string.teacher_signup), view.text(R.id.tv_teacher_title))
        view.type(R.id.tiet_first_name, "Ann")
        // Each bad value is rejected as typed. Digits in a last name, a leading underscore in a
        // user name, a seven-character password (eight passes) and a mail with no @ each raise an
        // error.
        view.type(R.id.tiet_last_name, "123")
        assertEquals(str(R.string.last_name_not_valid), view.error(R.id.til_last_name))
        view.type(R.id.tiet_last_name, "Lee")
        view.type(R.id.tiet_username, "_99")
        assertEquals(str(R.string.username_not_valid), view.error(R.id.til_username))
        view.type(R.id.tiet_username, "ann_1")
        view.type(R.id.tiet_password, "1234567")
        assertEquals(str(R.string.password_not_valid), view.error(R.id.til_password))
        view.type(R.id.tiet_password, "12345678")
        view.type(R.id.tiet_mail, "ann.school.test")
        assertEquals(str(R.string.mail_not_valid), view.error(R.id.til_mail))
        assertFalse(signUp.isEnabled)
        view.type(R.id.tiet_mail, "ann@school.test")
        // The button becomes enabled only when all five fields pass.
        assertTrue(signUp.isEnabled)

        signUp.performClick()
        eventually { auth.supportFragmentManager.findFragmentByTag(SignInFragment.tag) != null }
        assertTrue(auth.supportFragmentManager.findFragmentByTag(SignInFragment.tag) is SignInFragment)
        // The id is chosen by the server and filtered out, which leaves the user name and type 4
        // for a teacher.
        assertEquals(mapOf("username" to "ann_1", "type" to "4"), serverUser()!!.filterKeys { it != "id" })
    }

    @Test
    fun `AU6 student sign-up with a typed class code joins the class`() {
        auth.findViewById<View>(R.id.btn_sign_up).performClick()
        auth.findViewById<View>(R.id.btn_student_sign_up).performClick()
        val claim = sheet<ClaimCodeBottomSheetFragment>()
        // The join button stays disabled until a code is typed.
        assertFalse(claim.findViewById<View>(R.id.btn_join).isEnabled)
        claim.type(R.id.et_code_field, "JOIN5A")
        claim.click(R.id.btn_join)

        val view = sheet<SignUpFragment>()
        assertEquals(str(R.string.student_signup), view.text(R.id.tv_teacher_title))
        // The student sheet marks the mail as optional, so sign-up goes ahead without one.
        assertTrue(view.shown(R.id.tv_email_optional))
        view.type(R.id.tiet_first_name, "Finn")
        view.type(R.id.tiet_last_name, "Berg")
        view.type(R.id.tiet_username, "finn")
        view.type(R.id.tiet_password, "secret123")
        view.click(R.id.btn_sign_up)
        eventually { auth.supportFragmentManager.findFragmentByTag(SignInFragment.tag) != null }
        assertNotNull(auth.supportFragmentManager.findFragmentByTag(SignInFragment.tag))
        // The typed class code puts the new user into that class on the server.
        assertTrue("finn" in server.server.classMembers("JOIN5A"))
        assertEquals("3", serverUser()!!["type"])
    }

    @Test
    fun `AU7 a scanned QR code is checked by the server and fills the class code`() {
        auth.findViewById<View>(R.id.btn_sign_up).performClick()
        auth.findViewById<View>(R.id.btn_student_sign_up).performClick()
        val claim = sheet<ClaimCodeBottomSheetFragment>()
        claim.click(R.id.tv_scan_qr)
        val scanIntent = shadowOf(auth).peekNextStartedActivityForResult().intent
        assertEquals(QRScanActivity::class.java.name, scanIntent.component!!.className)

        val scanner = Robolectric.buildActivity(QRScanActivity::class.java, scanIntent).setup().get()
        // Feeds a decoded QR text straight into the scanner's result callback, with no camera
        // involved.
        fun scan(text: String) = scanner.barcodeResult(BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null))
        scan("NOPE")
        eventually { ShadowToast.getLatestToast() != null }
        // An unknown code shows a toast and keeps the scanner open. The known code, given in lower
        // case, finishes it with RESULT_OK.
        assertEquals(str(R.string.qr_code_not_valid), ShadowToast.getTextOfLatestToast())
        assertFalse(scanner.isFinishing)
        scan("join6b")
        eventually { scanner.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)

        // The scanner's result is handed back to the auth screen by hand, and the field shows the
        // code in upper case.
        shadowOf(auth).receiveResult(scanIntent, Activity.RESULT_OK, shadowOf(scanner).resultIntent)
        assertEquals("JOIN6B", claim.text(R.id.et_code_field))
        assertTrue(claim.findViewById<View>(R.id.btn_join).isEnabled)
        claim.click(R.id.btn_join)
        assertEquals(str(R.string.student_signup), sheet<SignUpFragment>().text(R.id.tv_teacher_title))
    }

    @Test
    fun `AU8 Google sign-up as a teacher creates the account and opens the main screen`() {
        auth.findViewById<View>(R.id.btn_sign_up).performClick()
        auth.findViewById<View>(R.id.btn_teacher_sign_up).performClick()
        sheet<SignUpFragment>().click(R.id.btn_google_sign_in)
        pickGoogleAccount("new.teacher@school.test")
        assertMainStarted()
        // The stored user name is the part of the Google mail before the @, and the type is the
        // teacher's 4.
        assertEquals(mapOf("username" to "new.teacher", "type" to "4"), serverUser()!!.filterKeys { it != "id" })
    }
}

package com.valvilor.android.global.education.ui.signin

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.ui.auth.AuthGraph
import com.valvilor.android.global.education.ui.auth.AuthTestApp
import com.valvilor.android.global.education.ui.auth.eventually
import com.valvilor.android.global.education.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import schoolserver.SchoolServer

@RunWith(RobolectricTestRunner::class)
@Config(application = AuthTestApp::class)
class SignInFragmentTest {

    private val server = SchoolServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<AuthTestApp>()
    private val graph = AuthGraph(server, app).also { g -> app.inject = g::inject }
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

    @After
    fun stop() = server.stop()

    private fun show(sheet: DialogFragment): View {
        sheet.show(activity.supportFragmentManager, null)
        eventually { sheet.view != null }
        return sheet.requireView()
    }

    private fun View.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    private fun View.error(id: Int) = findViewById<TextInputLayout>(id).error?.toString()
    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun userNameAndPasswordRulesDecideTheSignInButton() {
        val view = show(SignInFragment())
        val signIn = view.findViewById<View>(R.id.btn_sign_in)
        val userNameError = app.getString(R.string.username_not_valid)
        val passwordError = app.getString(R.string.password_not_valid)

        view.type(R.id.tiet_first_name, "a1")
        assertEquals(userNameError, view.error(R.id.til_first_name))
        view.type(R.id.tiet_first_name, "ab")
        assertNull(view.error(R.id.til_first_name))

        view.type(R.id.tiet_password, "abc!1234")
        assertEquals(passwordError, view.error(R.id.til_password))
        assertFalse(signIn.isEnabled)
        view.type(R.id.tiet_password, "abcd1234")
        assertNull(view.error(R.id.til_password))
        assertTrue(signIn.isEnabled)
        view.type(R.id.tiet_password, "")
        assertFalse(signIn.isEnabled)
    }

    @Test
    fun noInternetThenWrongPasswordThenMainScreen() {
        val view = show(SignInFragment())
        view.type(R.id.tiet_first_name, "teacher")
        view.type(R.id.tiet_password, "wrongpass1")

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        view.click(R.id.btn_sign_in)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tv_no_internet).visibility)

        shadowOf(connectivity).setActiveNetworkInfo(network)
        view.click(R.id.btn_sign_in)
        val mismatch = view.findViewById<View>(R.id.tv_auth_miss_match)
        eventually { mismatch.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, mismatch.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.tv_no_internet).visibility)

        view.type(R.id.tiet_password, "teacher123")
        assertEquals(View.GONE, mismatch.visibility)
        view.click(R.id.btn_sign_in)
        eventually { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("4", graph.storage.userType)
    }

    @Test
    fun forgotPasswordChecksTheUserNameThenSendsACode() {
        val sheet = ForgetPwdBottomSheetFragment()
        val view = show(sheet)
        view.type(R.id.tiet_forget_username, "nobody")
        view.click(R.id.btn_check_user)
        eventually { view.error(R.id.til_forget_username) != null }
        assertEquals("No account with this user name", view.error(R.id.til_forget_username))

        view.type(R.id.tiet_forget_username, "teacher")
        view.click(R.id.btn_check_user)
        val mail = view.findViewById<TextView>(R.id.tv_forget_mail)
        eventually { mail.visibility == View.VISIBLE }
        assertTrue(mail.text.contains("anna.berg@school.test"))

        view.click(R.id.btn_send_code)
        eventually { server.resetCode("teacher") != null }
        assertNotNull(server.resetCode("teacher"))
        eventually { sheet.dialog == null }
        assertNull(sheet.dialog)
    }
}

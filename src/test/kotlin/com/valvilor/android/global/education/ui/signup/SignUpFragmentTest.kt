package com.valvilor.android.global.education.ui.signup

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.ui.auth.AuthGraph
import com.valvilor.android.global.education.ui.auth.AuthTestApp
import com.valvilor.android.global.education.ui.auth.eventually
import com.valvilor.android.global.education.ui.signin.SignInFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import schoolserver.SchoolServer

@RunWith(RobolectricTestRunner::class)
@Config(application = AuthTestApp::class)
class SignUpFragmentTest {

    private val server = SchoolServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<AuthTestApp>()
    private val graph = AuthGraph(server, app).also { g -> app.inject = g::inject }
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

    @After
    fun stop() = server.stop()

    private fun show(type: Int, classCode: String? = null): View {
        val sheet = SignUpFragment().apply { arguments = bundleOf("key_sign_in_type" to type, "key_class_code" to classCode) }
        sheet.show(activity.supportFragmentManager, null)
        eventually { sheet.view != null }
        return sheet.requireView()
    }

    private fun View.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    private fun View.error(id: Int) = findViewById<TextInputLayout>(id).error?.toString()

    private fun View.fillNamesAndPassword(password: String) {
        type(R.id.tiet_first_name, "Ann")
        type(R.id.tiet_last_name, "Lee")
        type(R.id.tiet_username, "ann_1")
        type(R.id.tiet_password, password)
    }

    @Test
    fun teacherSignUpNeedsAllFiveFields() {
        val view = show(4)
        val signUp = view.findViewById<View>(R.id.btn_sign_up)
        view.fillNamesAndPassword("1234567")
        assertEquals(app.getString(R.string.password_not_valid), view.error(R.id.til_password))
        view.type(R.id.tiet_password, "12345678")
        assertNull(view.error(R.id.til_password))
        assertFalse(signUp.isEnabled)

        view.type(R.id.tiet_mail, "ann.school.test")
        assertEquals(app.getString(R.string.mail_not_valid), view.error(R.id.til_mail))
        view.type(R.id.tiet_mail, "ann@school.test")
        assertTrue(signUp.isEnabled)

        view.type(R.id.tiet_last_name, "123")
        assertEquals(app.getString(R.string.last_name_not_valid), view.error(R.id.til_last_name))
        assertFalse(signUp.isEnabled)
    }

    @Test
    fun studentSignUpWithClassCodeLeavesEmailOptionalAndOpensSignIn() {
        val view = show(3, "JOIN5A")
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tv_email_optional).visibility)
        view.fillNamesAndPassword("secret123")
        val signUp = view.findViewById<View>(R.id.btn_sign_up)
        assertTrue(signUp.isEnabled)

        signUp.performClick()
        eventually { activity.supportFragmentManager.findFragmentByTag(SignInFragment.tag) != null }
        assertTrue(activity.supportFragmentManager.findFragmentByTag(SignInFragment.tag) is SignInFragment)
        assertEquals("ann_1", graph.storage.username)
        assertEquals("3", graph.storage.userType)
    }
}

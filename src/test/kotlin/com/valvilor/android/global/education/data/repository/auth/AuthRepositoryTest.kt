package com.valvilor.android.global.education.data.repository.auth

import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.valvilor.android.global.education.entites.auth.GoogleAuthParams
import com.valvilor.android.global.education.entites.auth.SignUpReturnType
import com.valvilor.android.global.education.entites.auth.SuccessType
import com.valvilor.android.global.education.ui.auth.AuthGraph
import com.valvilor.android.global.education.ui.auth.eventually
import com.valvilor.android.global.education.utils.Result
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import schoolserver.SchoolServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthRepositoryTest {

    private val server = SchoolServer.start(0)
    private val graph = AuthGraph(server, ApplicationProvider.getApplicationContext())
    private val repository = graph.authRepository
    private val storage = graph.storage

    @After
    fun stop() = server.stop()

    private fun <T> LiveData<Result<T>>.outcome(): Result<T>? {
        observeForever { }
        eventually { value is Result.Success || value is Result.Error }
        return value
    }

    @Test
    fun goodLoginStoresTheSessionAndWrongPasswordIsAnError() {
        val wrong = runBlocking { repository.doSignIn("teacher", "wrong-pass") }.outcome()
        assertTrue((wrong as Result.Error).exception.message!!.contains("does not match"))
        assertNull(storage.token)

        assertEquals(Result.Success(true), runBlocking { repository.doSignIn("principal", "principal1") }.outcome())
        assertNotNull(storage.token)
        assertEquals("1", storage.userType)
        assertEquals("principal", storage.username)
        assertTrue(storage.showBroadcastNavigation)
        assertEquals(false, storage.showHomeNavigation)
        assertTrue(storage.isFirstLogin)
        assertEquals("principal, ", storage.loginUserList)
    }

    @Test
    fun googleTokensSignInAndSignUp() {
        assertEquals(Result.Success(true),
            runBlocking { repository.validateWithGoogleLoginToken("google:ben.lee@school.test") }.outcome())
        assertEquals("student", storage.username)

        val signUp = runBlocking {
            repository.validateWithGoogleSignUpToken(GoogleAuthParams("google:new.teacher@school.test", 4, null))
        }.outcome()
        assertEquals(Result.Success(SignUpReturnType(true, SuccessType.Google)), signUp)
        assertEquals("new.teacher", storage.username)
        assertEquals("4", storage.userType)
    }
}

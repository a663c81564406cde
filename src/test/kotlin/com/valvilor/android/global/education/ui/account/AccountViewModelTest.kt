/*
 * Tests AccountViewModel wired by hand rather than through the app graph. An in-process
 * SchoolServer, NetModule's auth Retrofit stack, and the real repositories and use cases all share
 * one SharedPreferenceStorage. Each test sets session values in that storage, calls the view
 * model, and then checks the storage or the server's records.
 */
package com.valvilor.android.global.education.ui.account

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.valvilor.android.global.education.data.api.NotificationApi
import com.valvilor.android.global.education.data.api.UserApi
import com.valvilor.android.global.education.data.preferences.SharedPreferenceStorage
import com.valvilor.android.global.education.data.repository.account.UserRepository
import com.valvilor.android.global.education.data.repository.firebasetoken.FirebaseTokenRepository
import com.valvilor.android.global.education.data.repository.preferences.PreferencesRepository
import com.valvilor.android.global.education.di.NetModule
import com.valvilor.android.global.education.domain.account.LogoutUseCase
import com.valvilor.android.global.education.domain.firebasetoken.RegisterFirebaseTokenUseCase
import com.valvilor.android.global.education.domain.firebasetoken.UnregisterFirebaseTokenUseCase
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase
import com.valvilor.android.global.education.domain.user.ProfileEditUseCase
import com.valvilor.android.global.education.domain.user.UserProfileUseCase
import com.valvilor.android.global.education.eventually
import com.valvilor.android.global.education.ui.reader.Command
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import schoolserver.SchoolServer

/**
 * Runs with a plain Application, so the app's own application class and its graph are not started.
 * Every dependency is built in init instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountViewModelTest {

    /**
     * JUnit creates a new test instance for each test, so each test gets its own server started
     * with port 0, and stop shuts it down afterwards.
     */
    private val server = SchoolServer.start(0)
    private val storage = SharedPreferenceStorage(ApplicationProvider.getApplicationContext())
    private val tokenRepository: FirebaseTokenRepository
    private val vm: AccountViewModel

    init {
        // The server's base URL goes into the NetModule.API_URL system property before any
        // NetModule provider is called.
        System.setProperty(NetModule.API_URL, server.baseUrl())
        val net = NetModule()
        // Both APIs below come from the same Retrofit, whose client carries the user agent built
        // from storage.
        val retrofit = net.provideAuthRetrofit(net.provideAuthClient(net.provideLogging(), net.provideUserAgent(storage)))
        val userRepository = UserRepository(retrofit.create(UserApi::class.java))
        tokenRepository = FirebaseTokenRepository(storage, retrofit.create(NotificationApi::class.java))
        vm = AccountViewModel(
            UserProfileUseCase(userRepository), ProfileEditUseCase(userRepository),
            PreferencesUseCase(PreferencesRepository(storage)), UnregisterFirebaseTokenUseCase(tokenRepository),
            RegisterFirebaseTokenUseCase(tokenRepository), LogoutUseCase(tokenRepository)
        )
    }

    @After
    fun stop() = server.stop()


    @Test
    fun `logout without broadcast navigation ends the session and leaves the push token registered`() {
        // Sets up a teacher session with broadcast navigation off, and registers the push id fcm-1
        // on the server first.
        storage.token = "tok-teacher"
        storage.showBroadcastNavigation = false
        storage.fbInstanceId = "fcm-1"
        runBlocking { RegisterFirebaseTokenUseCase(tokenRepository).execute("fcm-1") }
        vm.makeLogout()
        // After logout the server still lists fcm-1 for the teacher, while the stored session
        // token is cleared.
        assertEquals(setOf("fcm-1"), server.fcmTokens("teacher"))
        assertNull(storage.token)
    }

    @Test
    fun `an error answer to the profile reaches the command`() {
        // An expired token, so the profile request gets an error answer.
        storage.token = "expired"
        vm.fetchUserProfile()
        // An observer is registered so that command has an active observer while the test reads
        // its value.
        vm.command.observeForever { }
        eventually { vm.command.value != null }
        // The error arrives as Command.ShowError, with a message that contains "error".
        assertTrue((vm.command.value as Command.ShowError).message!!.contains("error"))
    }
}

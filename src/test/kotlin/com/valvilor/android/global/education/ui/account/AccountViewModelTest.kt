package com.valvilor.android.global.education.ui.account

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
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
import com.valvilor.android.global.education.ui.reader.Command
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import schoolserver.SchoolServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountViewModelTest {

    private val server = SchoolServer.start(0)
    private val storage = SharedPreferenceStorage(ApplicationProvider.getApplicationContext())
    private val tokenRepository: FirebaseTokenRepository
    private val vm: AccountViewModel

    init {
        System.setProperty(NetModule.API_URL, server.baseUrl())
        val net = NetModule()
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

    private fun eventually(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    private fun <T> LiveData<T>.await(): T? {
        observeForever { }
        eventually { value != null }
        return value
    }

    private fun signInWithPushToken(showBroadcastNavigation: Boolean) {
        storage.token = "tok-teacher"
        storage.showBroadcastNavigation = showBroadcastNavigation
        storage.fbInstanceId = "fcm-1"
        runBlocking { RegisterFirebaseTokenUseCase(tokenRepository).execute("fcm-1") }
        assertEquals(setOf("fcm-1"), server.fcmTokens("teacher"))
    }

    @Test
    fun `logout of a push user unregisters the token, any logout ends the session`() {
        signInWithPushToken(showBroadcastNavigation = true)
        vm.makeLogout()
        assertTrue(server.fcmTokens("teacher").isEmpty())
        assertNull(storage.token)
        assertNull(storage.fbInstanceId)

        signInWithPushToken(showBroadcastNavigation = false)
        vm.makeLogout()
        assertEquals(setOf("fcm-1"), server.fcmTokens("teacher"))
        assertNull(storage.token)
    }

    @Test
    fun `the notification switch registers and unregisters the stored push token`() {
        storage.token = "tok-student"
        storage.fbInstanceId = "fcm-2"
        vm.registerFirebase()
        assertEquals(true, vm.registerFirebaseId.await())
        assertEquals(setOf("fcm-2"), server.fcmTokens("student"))
        vm.unregisterFirebase()
        eventually { server.fcmTokens("student").isEmpty() }
        assertTrue(server.fcmTokens("student").isEmpty())
    }

    @Test
    fun `the profile comes from the server and an error answer reaches the command`() {
        storage.token = "tok-student"
        vm.fetchUserProfile()
        assertEquals("ben.lee@school.test", vm.userProfile.await()?.email)

        storage.token = "expired"
        vm.fetchUserProfile()
        assertTrue((vm.command.await() as Command.ShowError).message!!.contains("error"))
    }
}

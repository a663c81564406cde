package com.valvilor.android.global.education.ui.main

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.iid.FirebaseInstanceId
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.data.api.NotificationApi
import com.valvilor.android.global.education.data.preferences.SharedPreferenceStorage
import com.valvilor.android.global.education.data.repository.firebasetoken.FirebaseTokenRepository
import com.valvilor.android.global.education.data.repository.notification.NotificationRepository
import com.valvilor.android.global.education.data.repository.preferences.PreferencesRepository
import com.valvilor.android.global.education.di.NetModule
import com.valvilor.android.global.education.domain.account.LogoutUseCase
import com.valvilor.android.global.education.domain.firebasetoken.RegisterFirebaseTokenUseCase
import com.valvilor.android.global.education.domain.firebasetoken.SaveFirebaseTokenUseCase
import com.valvilor.android.global.education.domain.notification.BroadcastNotiCountUseCase
import com.valvilor.android.global.education.domain.notification.MessageNotiCountUseCase
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase
import android.view.View
import com.valvilor.android.global.education.ui.auth.AuthActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import javax.inject.Provider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import dagger.android.HasAndroidInjector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import schoolserver.SchoolServer

/** Injects MainActivity and the terms sheet only: these tests open no tab's fragment. */
class MainTestApp : Application(), HasAndroidInjector {
    lateinit var vmFactory: ViewModelProvider.Factory
    override fun androidInjector() = AndroidInjector<Any> { activity ->
        (activity as MainActivity).vmFactory = vmFactory
        val termsInjector = AndroidInjector.Factory<TermOfServiceFragment> { AndroidInjector { it.vmFactory = vmFactory } }
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DispatchingAndroidInjector_Factory.newInstance(
            mapOf<Class<*>, Provider<AndroidInjector.Factory<*>>>(TermOfServiceFragment::class.java to Provider { termsInjector }), emptyMap()))
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = MainTestApp::class)
class MainActivityTest {

    private val server = SchoolServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<MainTestApp>()
    private val storage = SharedPreferenceStorage(app)
    private val notificationApi: NotificationApi

    init {
        System.setProperty(NetModule.API_URL, server.baseUrl())
        val net = NetModule()
        val retrofit = net.provideAuthRetrofit(net.provideAuthClient(net.provideLogging(), net.provideUserAgent(storage)))
        notificationApi = retrofit.create(NotificationApi::class.java)
        val notificationRepository = NotificationRepository(notificationApi)
        val tokenRepository = FirebaseTokenRepository(storage, notificationApi)
        app.vmFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel?> create(modelClass: Class<T>): T = MainViewModel(
                PreferencesUseCase(PreferencesRepository(storage)), RegisterFirebaseTokenUseCase(tokenRepository),
                SaveFirebaseTokenUseCase(tokenRepository), BroadcastNotiCountUseCase(notificationRepository),
                MessageNotiCountUseCase(notificationRepository), LogoutUseCase(tokenRepository)
            ) as T
        }
        storage.token = "tok-teacher"
        storage.showBroadcastNavigation = true
        storage.isFirstLogin = false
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

    // A deep link for a user type without a tab of its own opens no fragment.
    private fun start() = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
        .putExtra(MainActivity.KEY_BROADCAST_ID, "b").putExtra(MainActivity.KEY_MESSAGE_ID, "m")
        .putExtra(MainActivity.KEY_STUDENT_ID, "s")).setup().get()

    @Test
    fun `the push token is stored and registered only when it changed`() {
        storage.fbInstanceId = FirebaseInstanceId.TOKEN
        start()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptySet<String>(), server.fcmTokens("teacher"))

        storage.fbInstanceId = "old-token"
        start()
        eventually { server.fcmTokens("teacher").isNotEmpty() }
        assertEquals(setOf(FirebaseInstanceId.TOKEN), server.fcmTokens("teacher"))
        assertEquals(FirebaseInstanceId.TOKEN, storage.fbInstanceId)
    }

    @Test
    fun `a push refreshes the unread badge from the server`() {
        storage.fbInstanceId = FirebaseInstanceId.TOKEN
        val activity = start()
        assertNull(activity.findViewById<TextView>(R.id.tv_noti_badge))

        storage.userType = "4"
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("push_notification"))
        eventually { activity.findViewById<TextView>(R.id.tv_noti_badge) != null }
        val unread = runBlocking { notificationApi.getBroadcastNotiCount() }.body()!!.unreadCount
        assertEquals(unread.toString(), activity.findViewById<TextView>(R.id.tv_noti_badge).text)
    }

    @Test
    fun `the terms show at the first login, declining them ends the session`() {
        storage.isFirstLogin = true
        storage.fbInstanceId = FirebaseInstanceId.TOKEN
        val activity = start()
        shadowOf(Looper.getMainLooper()).idle()
        val terms = activity.supportFragmentManager.fragments.filterIsInstance<TermOfServiceFragment>().single()
        assertFalse(storage.isFirstLogin)

        terms.requireView().findViewById<View>(R.id.btn_decline).performClick()
        assertNull(storage.token)
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}

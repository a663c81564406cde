package com.valvilor.android.global.education

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.valvilor.android.global.education.data.preferences.SharedPreferenceStorage
import com.valvilor.android.global.education.data.repository.auth.AuthRepository
import com.valvilor.android.global.education.data.repository.broadcast.WebSocketDataSource
import com.valvilor.android.global.education.di.NetModule
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import schoolserver.RealTimeEndpoint
import schoolserver.SchoolServer

/** The school server stand-in for one test, with the app's address settings pointed at it. */
class ServerRule : ExternalResource() {
    lateinit var server: SchoolServer

    override fun before() {
        // Library statics outlive a test's application: drop an earlier test's LocalBroadcastManager (with its
        // receivers) and FileProvider's cached roots (its files and cache folders)
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        server = SchoolServer.start(0)
        System.setProperty(NetModule.API_URL, server.baseUrl())
        System.setProperty(NetModule.OLD_API_URL, server.rootUrl())
        System.setProperty(WebSocketDataSource.SOCKET_URL, RealTimeEndpoint.url(server))
    }

    override fun after() = server.stop()
}

/** Runs the main looper until the condition holds (server answers arrive on other threads). */
fun eventually(condition: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
}

/** Observes the LiveData until the condition holds for its value, and returns that value. */
fun <T> LiveData<T>.awaitValue(condition: (T?) -> Boolean = { it != null }): T? {
    observeForever { }
    eventually { condition(value) }
    return value
}

/**
 * A returning user's stored session: signs in through the app's own AuthRepository against the
 * server stand-in, past the first-login terms sheet.
 */
fun signIn(username: String, password: String) {
    val storage = SharedPreferenceStorage(ApplicationProvider.getApplicationContext())
    val net = NetModule()
    val api = net.provideAuthApi(
        net.provideNormalRetrofit(net.provideNormalClient(net.provideLogging(), net.provideNormalInterceptor()))
    )
    storage.token = null // a second sign-in in one test waits for its own token
    runBlocking { AuthRepository(api, storage).doSignIn(username, password) }.observeForever { }
    eventually { storage.token != null }
    check(storage.token != null) { "sign-in of $username failed" }
    storage.isFirstLogin = false
}

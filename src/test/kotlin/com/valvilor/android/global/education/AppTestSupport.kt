package com.valvilor.android.global.education

import android.os.Looper
import com.valvilor.android.global.education.data.repository.broadcast.WebSocketDataSource
import com.valvilor.android.global.education.di.NetModule
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import schoolserver.RealTimeEndpoint
import schoolserver.SchoolServer

/** The school server stand-in for one test, with the app's address settings pointed at it. */
class ServerRule : ExternalResource() {
    lateinit var server: SchoolServer

    override fun before() {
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

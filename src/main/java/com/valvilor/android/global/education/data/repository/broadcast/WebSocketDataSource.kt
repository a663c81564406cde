package com.valvilor.android.global.education.data.repository.broadcast

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.Properties
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import timber.log.Timber

/**
 * The real-time channel of one message thread: a WebSocket to the server's socket address (setting
 * server.socket.url, as a system property or in server.properties), joined to one message id. The
 * server hands what one side sends to every other client of the same message; the message ids
 * received arrive in newMessageId.
 */
@Singleton
class WebSocketDataSource @Inject constructor() {

    private val client = OkHttpClient()
    private var webSocket: WebSocket? = null
    private val receivedMessageId = MutableLiveData<String>()
    val newMessageId: LiveData<String> = receivedMessageId

    /** Leaves the thread joined before, if any, and joins this one. */
    fun setup(username: String, apiKey: String, token: String, messageId: String) {
        dispose()
        val url = Uri.parse(socketUrl()).buildUpon()
            .appendQueryParameter("messageId", messageId)
            .appendQueryParameter("username", username)
            .appendQueryParameter("apiKey", apiKey)
            .build().toString()
        val request = Request.Builder().url(url).header("Authorization", "Bearer $token").build()
        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                JSONObject(text).optString("messageId").takeIf { it.isNotEmpty() }
                    ?.let { receivedMessageId.postValue(it) }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                Timber.d("socket failure: ${t.message}")
            }
        })
    }

    /** Queued until the socket is open; dropped when no thread is joined. */
    fun sendRealTimeMessage(message: JSONObject) {
        webSocket?.send(message.toString())
    }

    fun dispose() {
        webSocket?.close(1000, null)
        webSocket = null
    }

    private fun socketUrl(): String = System.getProperty(SOCKET_URL) ?: Properties().run {
        WebSocketDataSource::class.java.getResourceAsStream("/server.properties")?.use { load(it) }
        getProperty(SOCKET_URL)
    }

    companion object {
        const val SOCKET_URL = "server.socket.url"
    }
}

/*
 * Checks that a reply carrying a photo goes no further when the photo upload fails. A
 * MockWebServer stands in for the backend. Retrofit points at its root, and the repository is
 * built from the real APIs, socket source, file helper and preference storage. Each enqueued
 * answer is therefore consumed by the next HTTP call the repository makes.
 */
package com.valvilor.android.global.education.data.repository.broadcast

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.valvilor.android.global.education.data.api.BroadcastApi
import com.valvilor.android.global.education.data.api.FileUploadApi
import com.valvilor.android.global.education.data.preferences.SharedPreferenceStorage
import com.valvilor.android.global.education.awaitValue
import com.valvilor.android.global.education.utils.FileUtils
import com.valvilor.android.global.education.utils.Result
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BroadcastRepositoryTest {

    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val repository: BroadcastRepository
    private val photo = Uri.fromFile(File(context.cacheDir, "photo.jpg").apply { writeText("jpeg") })

    init {
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
        repository = BroadcastRepository(
            retrofit.create(BroadcastApi::class.java), retrofit.create(FileUploadApi::class.java),
            WebSocketDataSource(), FileUtils(context), SharedPreferenceStorage(context)
        )
    }

    @After
    fun stop() = server.shutdown()

    /**
     * Waits until the LiveData holds neither null nor Loading, so the returned value is the final
     * outcome of the send.
     */
    private fun reply(message: String?, image: Uri?) =
        runBlocking { repository.sendReply("m1", message, image, null) }.awaitValue { it != null && it != Result.Loading }

    @Test
    fun failedUploadStopsTheReply() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"message":"disk full"}"""))

        assertTrue(reply("hello", photo) is Result.Error)
        // A count of 1 means only the upload reached the server, so no message request followed
        // the failed upload.
        assertEquals(1, server.requestCount)
    }
}

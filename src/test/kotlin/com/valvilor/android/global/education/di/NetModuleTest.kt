/*
 * Checks two parts of the network layer without the app's server. The first is the authenticated
 * OkHttp client's Authorization header, which follows the token in SharedPreferenceStorage. The
 * second is how safeApiCall maps Retrofit outcomes into Result values.
 */
package com.valvilor.android.global.education.di

import androidx.test.core.app.ApplicationProvider
import com.valvilor.android.global.education.data.preferences.SharedPreferenceStorage
import com.valvilor.android.global.education.utils.Result
import com.valvilor.android.global.education.utils.safeApiCall
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class NetModuleTest {

    @Test
    fun `the auth client signs calls with the stored token and sends none before sign-in`() {
        val storage = SharedPreferenceStorage(ApplicationProvider.getApplicationContext())
        val net = NetModule()
        val client = net.provideAuthClient(net.provideLogging(), net.provideUserAgent(storage))
        MockWebServer().use { web ->
            repeat(2) { web.enqueue(MockResponse()) }
            client.newCall(Request.Builder().url(web.url("/")).build()).execute().close()
            assertNull(web.takeRequest().getHeader("Authorization"))
            // Stored between two calls on the same client, so the header follows the token stored
            // at call time, not at build time.
            storage.token = "tok-1"
            client.newCall(Request.Builder().url(web.url("/")).build()).execute().close()
            assertEquals("Bearer tok-1", web.takeRequest().getHeader("Authorization"))
        }
    }

    @Test
    fun `safeApiCall turns an error answer and a failed call into errors`() {
        val errorBody = okhttp3.ResponseBody.create(null, """{"message":"Wrong password"}""")
        val answered = runBlocking { safeApiCall { Response.error<String>(401, errorBody) } }
        // An error answer becomes Result.Error, and its exception message is the raw error body.
        assertEquals("""{"message":"Wrong password"}""", (answered as Result.Error).exception.message)
        val failed = runBlocking { safeApiCall<String> { throw IOException("offline") } }
        // A thrown exception is kept as the Result.Error's exception with its own type.
        assertTrue((failed as Result.Error).exception is IOException)
        // A success with a null body maps to Result.Empty rather than to a success value.
        assertEquals(Result.Empty, runBlocking { safeApiCall { Response.success<String>(null) } })
    }
}

/*
 * Exercises error paths of MessageDetailViewModel against a SchoolServer, signed in as the seeded
 * student. The init block points NetModule at the server and builds one Retrofit from the
 * student's storage. It then wires the message, reply, upload and broadcast repositories into the
 * view model the way the app does. Each test starts an action, waits with eventually until the
 * view model settles, then checks the LiveData values and, where it matters, the server's own
 * record.
 */
package com.valvilor.android.global.education.ui.message

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.valvilor.android.global.education.data.api.BroadcastApi
import com.valvilor.android.global.education.data.api.FileUploadApi
import com.valvilor.android.global.education.data.api.MessageApi
import com.valvilor.android.global.education.data.preferences.SharedPreferenceStorage
import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository
import com.valvilor.android.global.education.data.repository.broadcast.FileUploadRepository
import com.valvilor.android.global.education.data.repository.broadcast.WebSocketDataSource
import com.valvilor.android.global.education.data.repository.message.MessageReplyRepository
import com.valvilor.android.global.education.data.repository.message.MessageRepository
import com.valvilor.android.global.education.data.repository.preferences.PreferencesRepository
import com.valvilor.android.global.education.di.NetModule
import com.valvilor.android.global.education.domain.broadcast.DeleteReplyMessageUseCase
import com.valvilor.android.global.education.domain.broadcast.DisposeRealTimeMessagingUseCase
import com.valvilor.android.global.education.domain.broadcast.SendRealTimeReplyUseCase
import com.valvilor.android.global.education.domain.broadcast.SetupSocketConUserCase
import com.valvilor.android.global.education.domain.broadcast.UploadFileUseCase
import com.valvilor.android.global.education.domain.message.GetMessageDetailUseCase
import com.valvilor.android.global.education.domain.message.GetMessageReplyUseCase
import com.valvilor.android.global.education.domain.message.MarkAsReadUseCase
import com.valvilor.android.global.education.domain.message.ReplyReadUseCase
import com.valvilor.android.global.education.domain.message.SendMessageReplyUseCase
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase
import com.valvilor.android.global.education.eventually
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailViewModel
import com.valvilor.android.global.education.utils.FileUtils
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import schoolserver.SchoolServer

/**
 * Error paths of the student's message detail against the server stand-in, signed in as the seed's student.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageViewModelsTest {

    private val server = SchoolServer.start(0)
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The student's token and user type, written before the client reads storage in init.
     */
    private val storage = SharedPreferenceStorage(context).apply {
        token = "tok-student"
        userType = "3"
    }
    /**
     * JUnit builds a new test instance for each test, so every test gets its own server and its
     * own view model.
     */
    private val detail: MessageDetailViewModel

    init {
        // Must be set before NetModule builds Retrofit below, so every API targets this server.
        System.setProperty(NetModule.API_URL, server.baseUrl())
        val net = NetModule()
        val retrofit = net.provideAuthRetrofit(net.provideAuthClient(net.provideLogging(), net.provideUserAgent(storage)))
        // One MessageApi is shared by the message repository and the reply repository.
        val messageApi = retrofit.create(MessageApi::class.java)
        val fileUploadApi = retrofit.create(FileUploadApi::class.java)
        // Used only by the three real-time use cases: socket setup, real-time reply and dispose.
        val broadcastRepository = BroadcastRepository(retrofit.create(BroadcastApi::class.java), fileUploadApi,
            WebSocketDataSource(), FileUtils(context), storage)
        val messageRepository = MessageRepository(messageApi)
        val replyRepository = MessageReplyRepository(messageApi)
        val preferences = PreferencesUseCase(PreferencesRepository(storage))
        // Uploads go through FileUploadRepository, which gets its own FileUtils built on the same
        // context.
        detail = MessageDetailViewModel(
            GetMessageReplyUseCase(replyRepository), UploadFileUseCase(FileUploadRepository(fileUploadApi, FileUtils(context))),
            SendMessageReplyUseCase(replyRepository), DeleteReplyMessageUseCase(replyRepository),
            GetMessageDetailUseCase(messageRepository), MarkAsReadUseCase(messageRepository), ReplyReadUseCase(messageRepository),
            preferences, SetupSocketConUserCase(broadcastRepository), SendRealTimeReplyUseCase(broadcastRepository),
            DisposeRealTimeMessagingUseCase(broadcastRepository)
        )
        // Empty observers keep these four LiveData active, so their posted values can be read
        // through value.
        listOf(detail.uploadError, detail.uploadUrl, detail.deleteLoading, detail.deleteSuccess).forEach { it.observeForever { } }
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aFailedUploadGivesAnErrorAndNoAddress() {
        // Nothing is ever written at this cache path, so the upload has no file to send.
        detail.uploadFile(Uri.fromFile(File(context.cacheDir, "missing.jpg")))
        // Polls until the failure has been posted.
        eventually { detail.uploadError.value != null }
        assertNotNull(detail.uploadError.value)
        // No address may be published for a failed upload.
        assertNull(detail.uploadUrl.value)
    }

    @Test
    fun someoneElsesReplyIsNotDeleted() {
        // Loads m4 before deleting, as the screen would. r4 is at position 0, and the student is
        // not allowed to delete it.
        detail.getMessageDetail("m4")
        detail.deleteReply("r4", 0)
        // The loading flag going back to false marks the end of the request, whatever its outcome.
        eventually { detail.deleteLoading.value == false }
        assertNull(detail.deleteSuccess.value)
        // The server still holds m4's one reply, so the refused delete removed nothing.
        assertEquals(1, (server.message("m4")["replies"] as List<*>).size)
    }
}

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
import com.valvilor.android.global.education.domain.message.LoadMessageUseCase
import com.valvilor.android.global.education.domain.message.MarkAsReadUseCase
import com.valvilor.android.global.education.domain.message.ReplyReadUseCase
import com.valvilor.android.global.education.domain.message.SendMessageReplyUseCase
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase
import com.valvilor.android.global.education.ui.broadcast.awaitValue
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailViewModel
import com.valvilor.android.global.education.utils.FileUtils
import java.io.File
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

/**
 * The student's message chains against the server stand-in, signed in as the seed's student.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageViewModelsTest {

    private val server = SchoolServer.start(0)
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val storage = SharedPreferenceStorage(context).apply {
        token = "tok-student"
        userType = "3"
    }
    private val messageApi: MessageApi
    private val list: MessageViewModel
    private val detail: MessageDetailViewModel

    init {
        System.setProperty(NetModule.API_URL, server.baseUrl())
        val net = NetModule()
        val retrofit = net.provideAuthRetrofit(net.provideAuthClient(net.provideLogging(), net.provideUserAgent(storage)))
        messageApi = retrofit.create(MessageApi::class.java)
        val fileUploadApi = retrofit.create(FileUploadApi::class.java)
        val broadcastRepository = BroadcastRepository(retrofit.create(BroadcastApi::class.java), fileUploadApi,
            WebSocketDataSource(), FileUtils(context), storage)
        val messageRepository = MessageRepository(messageApi)
        val replyRepository = MessageReplyRepository(messageApi)
        val preferences = PreferencesUseCase(PreferencesRepository(storage))
        list = MessageViewModel(LoadMessageUseCase(messageRepository), preferences,
            DisposeRealTimeMessagingUseCase(broadcastRepository))
        detail = MessageDetailViewModel(
            GetMessageReplyUseCase(replyRepository), UploadFileUseCase(FileUploadRepository(fileUploadApi, FileUtils(context))),
            SendMessageReplyUseCase(replyRepository), DeleteReplyMessageUseCase(replyRepository),
            GetMessageDetailUseCase(messageRepository), MarkAsReadUseCase(messageRepository), ReplyReadUseCase(messageRepository),
            preferences, SetupSocketConUserCase(broadcastRepository), SendRealTimeReplyUseCase(broadcastRepository),
            DisposeRealTimeMessagingUseCase(broadcastRepository)
        )
    }

    @After
    fun stop() = server.stop()

    @Test
    fun inboxLeavesTheArchiveFilterOutAndTheArchiveSendsIt() {
        list.getMessage()
        assertEquals(listOf("m1", "m4", "m8"), list.message.awaitValue()!!.map { it.messageId })

        list.getMessage(true)
        assertEquals(listOf("m7"), list.message.awaitValue { it?.size == 1 }!!.map { it.messageId })
    }

    @Test
    fun openingAMessageMarksItAndItsRepliesReadAndRemembersIt() {
        detail.getMessageDetail("m4")
        detail.markAsRead("m4")
        detail.readAllReplies("m4")
        assertNotNull(detail.messageDetail.awaitValue())
        assertNotNull(detail.readMessage.awaitValue())
        assertEquals(true, detail.readReply.awaitValue())

        val m4 = runBlocking { messageApi.getMessages(null) }.body()!!.single { it.messageId == "m4" }
        assertTrue(m4.read)
        assertEquals(0, m4.messageUnreadCount)
        assertEquals("m4", storage.lastOpenMessageId)
    }

    @Test
    fun aPhotoReplyCarriesTheAddressItsUploadGave() {
        val photo = Uri.fromFile(File(context.cacheDir, "photo.jpg").apply { writeText("jpeg") })
        detail.getMessageDetail("m1")
        detail.uploadFile(photo)
        val url = detail.uploadUrl.awaitValue()!!

        detail.putReply("m1", "", url)
        assertEquals(true, detail.postSuccess.awaitValue())
        detail.getReply()
        val sent = detail.replies.awaitValue { it?.size == 2 }!!.last().message
        assertEquals(url, sent.imageUrl)
        assertTrue(sent.me)

        detail.uploadFile(Uri.fromFile(File(context.cacheDir, "missing.jpg")))
        assertNotNull(detail.uploadError.awaitValue())
        assertNull(detail.uploadUrl.value)
    }

    @Test
    fun anOwnReplyIsDeletedByItsIdAndOthersAreNot() {
        detail.getMessageDetail("m4")
        detail.deleteReply("r4", 0)
        detail.deleteLoading.awaitValue { it == false }
        assertNull(detail.deleteSuccess.awaitValue { true })
        detail.getReply()
        assertEquals(listOf("r4"), detail.replies.awaitValue()!!.map { it.message.replyId })

        detail.getMessageDetail("m1")
        detail.deleteReply("r1", 0)
        assertEquals(0, detail.deleteSuccess.awaitValue())
        detail.getReply()
        assertTrue(detail.replies.awaitValue { it?.isEmpty() == true }!!.isEmpty())
    }
}

/*
 * Builds the view models for the teacher's broadcast detail and reply screens over the app's real
 * data layer, pointed at a running SchoolServer. Shared preference storage holds the seeded
 * teacher's sign-in, and the HTTP client reads it through provideUserAgent. All view models from
 * one graph share one Retrofit, one BroadcastRepository and one WebSocketDataSource. The server's
 * address is set while the graph is being built, so each graph is tied to the server passed in.
 */
package com.valvilor.android.global.education.ui.broadcastdetail

import android.content.Context
import com.valvilor.android.global.education.data.api.ArchiveApi
import com.valvilor.android.global.education.data.api.BroadcastApi
import com.valvilor.android.global.education.data.api.FileUploadApi
import com.valvilor.android.global.education.data.api.MessageApi
import com.valvilor.android.global.education.data.preferences.SharedPreferenceStorage
import com.valvilor.android.global.education.data.repository.broadcast.ArchiveRepository
import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository
import com.valvilor.android.global.education.data.repository.broadcast.WebSocketDataSource
import com.valvilor.android.global.education.data.repository.message.MessageRepository
import com.valvilor.android.global.education.data.repository.preferences.PreferencesRepository
import com.valvilor.android.global.education.di.NetModule
import com.valvilor.android.global.education.domain.broadcast.ArchiveBroadCastUseCase
import com.valvilor.android.global.education.domain.broadcast.DeleteBroadcastUseCase
import com.valvilor.android.global.education.domain.broadcast.DeleteReplyUseCase
import com.valvilor.android.global.education.domain.broadcast.DisposeRealTimeMessagingUseCase
import com.valvilor.android.global.education.domain.broadcast.GetReplyUseCase
import com.valvilor.android.global.education.domain.broadcast.LoadBroadcastDetailUseCase
import com.valvilor.android.global.education.domain.broadcast.LoadStudentsByBroadcastId
import com.valvilor.android.global.education.domain.broadcast.MakAsReadUseCase
import com.valvilor.android.global.education.domain.broadcast.MakeDoneMessageUseCase
import com.valvilor.android.global.education.domain.broadcast.ReadAllRepliesUseCase
import com.valvilor.android.global.education.domain.broadcast.SendRealTimeReplyUseCase
import com.valvilor.android.global.education.domain.broadcast.SendReplyUseCase
import com.valvilor.android.global.education.domain.broadcast.SetupSocketConUserCase
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplyViewModel
import com.valvilor.android.global.education.utils.FileUtils
import schoolserver.SchoolServer

/** The seeded teacher's data layer against a running server stand-in, as the app wires it. */
class TeacherGraph(server: SchoolServer, context: Context) {

    /**
     * The teacher's token, user name and key are stored before the client is built from this
     * storage below.
     */
    private val storage = SharedPreferenceStorage(context).apply {
        token = "tok-teacher"
        username = "teacher"
        primaryApiKey = "key-t1"
    }
    /**
     * Exposed to tests, and the same instance is handed to the repository, so tests see the
     * repository's real-time channel.
     */
    val socket = WebSocketDataSource()
    private val retrofit = NetModule().run {
        // The property is set inside run, just before this graph's Retrofit is built. Because it
        // is global to the JVM, the property then holds the address of whichever server was set
        // most recently.
        System.setProperty(NetModule.API_URL, server.baseUrl())
        provideAuthRetrofit(provideAuthClient(provideLogging(), provideUserAgent(storage)))
    }
    /**
     * One repository serves every use case that takes it, in both view models.
     */
    private val repository = BroadcastRepository(
        retrofit.create(BroadcastApi::class.java), retrofit.create(FileUploadApi::class.java),
        socket, FileUtils(context), storage
    )

    /**
     * Each call returns a new view model. Archiving goes through a separate ArchiveRepository that
     * uses the same storage.
     */
    fun broadcastDetailViewModel() = BroadcastDetailViewModel(
        LoadStudentsByBroadcastId(repository),
        ArchiveBroadCastUseCase(ArchiveRepository(retrofit.create(ArchiveApi::class.java), storage)),
        DeleteBroadcastUseCase(repository), LoadBroadcastDetailUseCase(repository)
    )

    /**
     * Each call returns a new view model. All its use cases except the preference and read-all
     * ones use the shared repository. ReadAllRepliesUseCase goes through MessageApi on the same
     * Retrofit.
     */
    fun teacherReplyViewModel() = TeacherReplyViewModel(
        GetReplyUseCase(repository), SendReplyUseCase(repository), MakeDoneMessageUseCase(repository),
        MakAsReadUseCase(repository), DeleteReplyUseCase(repository),
        PreferencesUseCase(PreferencesRepository(storage)), SetupSocketConUserCase(repository),
        SendRealTimeReplyUseCase(repository), DisposeRealTimeMessagingUseCase(repository),
        ReadAllRepliesUseCase(MessageRepository(retrofit.create(MessageApi::class.java)))
    )
}


package com.valvilor.android.global.education.ui.broadcast.creation

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.valvilor.android.global.education.data.api.BroadcastApi
import com.valvilor.android.global.education.data.api.FileUploadApi
import com.valvilor.android.global.education.data.preferences.SharedPreferenceStorage
import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository
import com.valvilor.android.global.education.data.repository.broadcast.ClassRepository
import com.valvilor.android.global.education.data.repository.broadcast.FileUploadRepository
import com.valvilor.android.global.education.data.repository.broadcast.WebSocketDataSource
import com.valvilor.android.global.education.data.repository.preferences.PreferencesRepository
import com.valvilor.android.global.education.di.NetModule
import com.valvilor.android.global.education.domain.broadcast.BroadcastCreationUseCase
import com.valvilor.android.global.education.domain.broadcast.ClassUseCase
import com.valvilor.android.global.education.domain.broadcast.UploadFileUseCase
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase
import com.valvilor.android.global.education.entites.book.StudentPreferencesModel
import com.valvilor.android.global.education.entites.boradcast.BroadcastCreateModel
import com.valvilor.android.global.education.entites.boradcast.BroadcastCreateStudent
import com.valvilor.android.global.education.ui.broadcast.awaitValue
import com.valvilor.android.global.education.ui.broadcast.creation.adapter.StudentAdapter
import com.valvilor.android.global.education.utils.FileUtils
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import schoolserver.SchoolServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BroadcastCreationTest {

    private val server = SchoolServer.start(0)
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val storage = SharedPreferenceStorage(context).apply { token = "tok-teacher" }
    private val broadcastApi: BroadcastApi
    private val vm: BroadcastCreationViewModel

    init {
        System.setProperty(NetModule.API_URL, server.baseUrl())
        val net = NetModule()
        val userAgent = net.provideUserAgent(storage)
        val retrofit = net.provideAuthRetrofit(net.provideAuthClient(net.provideLogging(), userAgent))
        val uploadApi = net.provideUploadAuthRetrofit(net.provideAuthUploadClient(userAgent)).create(FileUploadApi::class.java)
        broadcastApi = retrofit.create(BroadcastApi::class.java)
        val fileUtils = FileUtils(context)
        vm = BroadcastCreationViewModel(
            ClassUseCase(ClassRepository(broadcastApi)),
            BroadcastCreationUseCase(BroadcastRepository(broadcastApi, uploadApi, WebSocketDataSource(), fileUtils, storage)),
            UploadFileUseCase(FileUploadRepository(uploadApi, fileUtils)),
            PreferencesUseCase(PreferencesRepository(storage))
        )
    }

    @After
    fun stop() = server.stop()

    private fun serverBroadcasts() = (runBlocking { broadcastApi.getBroadcasts() }.body()!!)

    @Test
    fun newBroadcastGoesToTheChosenStudentsWithItsUploadedPhoto() {
        vm.setStudentDataPreferences(StudentPreferencesModel("s1,s2", "Class 5A", "c1"))
        vm.uploadPhoto(Uri.fromFile(File(context.cacheDir, "board.png").apply { writeText("png") }))
        val photoUrl = vm.images.awaitValue { !it.isNullOrEmpty() }!!.single()

        vm.sendBroadcast(vm.createBroadcastModel("Bring your atlas", true, listOf("https://maps.example")))

        assertEquals(true, vm.sent.awaitValue())
        val sent = serverBroadcasts().first { it.message == "Bring your atlas" }
        assertEquals(listOf(photoUrl), sent.imagesUrl)
        assertEquals(2, sent.broadcastStatus.total)
        assertEquals("c1", sent.classId)
    }

    @Test
    fun editSavesTheChangesWithPut() {
        val original = serverBroadcasts().first()
        vm.updateBroadcast(original.id, BroadcastCreateModel("", "Changed text", emptyList(), original.require, original.links, original.imagesUrl))

        assertEquals(true, vm.sent.awaitValue())
        assertEquals("Changed text", serverBroadcasts().first { it.id == original.id }.message)
    }

    @Test
    fun draftIsSavedReadBackAndDropped() {
        vm.setStudentDataPreferences(StudentPreferencesModel("s3", "Class 5A", "c1"))
        val draft = vm.createBroadcastModel("Half written", false, listOf("https://a.example"))

        vm.saveDraft(draft)
        assertEquals(draft, vm.getDraft())
        vm.clearDraft()
        assertNull(vm.getDraft())
    }

    @Test
    fun clearAndSelectAllReachTheSelectionThatDoneSaves() {
        var selection: List<String>? = null
        val adapter = StudentAdapter()
        val students = listOf("s1", "s2").map { BroadcastCreateStudent(it, it, "", it, it, it) }
        adapter.submitStudentList(students, listOf("s1", "s2"))
        adapter.setOnStudentClickListener(object : StudentAdapter.OnStudentClickListener {
            override fun onStudentClick(mStudentIdList: List<String>) {
                selection = mStudentIdList
            }
        })

        adapter.setStudentIdList(emptyList())
        assertEquals(emptyList<String>(), selection)
        adapter.setStudentIdList(listOf("s2", "s1"))
        assertEquals(listOf("s1", "s2"), selection)
    }
}

/*
 * Tests the broadcast list view model against a SchoolServer, using the app's own NetModule to
 * wire Retrofit. A teacher token is stored before the HTTP client is built, and NetModule.API_URL
 * is pointed at the server before Retrofit is created. Every view model shares one
 * BroadcastRepository. Each test loads the list, waits on the LiveData with awaitValue, then
 * checks the unseen counters or the saved selection. The server is stopped after every test, and
 * JUnit builds a new instance, with a new server, for each one.
 */
package com.valvilor.android.global.education.ui.broadcast

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.valvilor.android.global.education.awaitValue
import com.valvilor.android.global.education.data.api.BroadcastApi
import com.valvilor.android.global.education.data.api.FileUploadApi
import com.valvilor.android.global.education.data.preferences.SharedPreferenceStorage
import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository
import com.valvilor.android.global.education.data.repository.broadcast.WebSocketDataSource
import com.valvilor.android.global.education.data.repository.preferences.PreferencesRepository
import com.valvilor.android.global.education.di.NetModule
import com.valvilor.android.global.education.domain.broadcast.GetSelectedBroadcastPositionUseCase
import com.valvilor.android.global.education.domain.broadcast.IncreaseNotSeenCountByPositionUseCase
import com.valvilor.android.global.education.domain.broadcast.LoadBroadcastUseCase
import com.valvilor.android.global.education.domain.broadcast.SaveSelectedBroadcastIdUseCase
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase
import com.valvilor.android.global.education.utils.FileUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import schoolserver.SchoolServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BroadcastListsTest {

    /**
     * Started with port 0; the client then uses the address reported by baseUrl().
     */
    private val server = SchoolServer.start(0)
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The token is written before provideUserAgent(storage) is called below, so requests carry the
     * teacher's sign-in.
     */
    private val storage = SharedPreferenceStorage(context).apply { token = "tok-teacher" }
    private val broadcastRepository: BroadcastRepository

    init {
        // The property is global to the JVM, so it is set before NetModule builds this test's
        // Retrofit.
        System.setProperty(NetModule.API_URL, server.baseUrl())
        val net = NetModule()
        // Logging and user agent go into the authenticated client, and that client goes into
        // Retrofit.
        val retrofit = net.provideAuthRetrofit(net.provideAuthClient(net.provideLogging(), net.provideUserAgent(storage)))
        broadcastRepository = BroadcastRepository(
            retrofit.create(BroadcastApi::class.java), retrofit.create(FileUploadApi::class.java),
            WebSocketDataSource(), FileUtils(context), storage
        )
    }

    @After
    fun stop() = server.stop()

    /**
     * Builds a new view model on each call. The counter use case is constructed without the
     * repository.
     */
    private fun listViewModel() = BroadcastListViewModel(
        LoadBroadcastUseCase(broadcastRepository), PreferencesUseCase(PreferencesRepository(storage)),
        GetSelectedBroadcastPositionUseCase(broadcastRepository), SaveSelectedBroadcastIdUseCase(broadcastRepository),
        IncreaseNotSeenCountByPositionUseCase()
    )

    @Test
    fun pushForTheSelectedRowCountsOneMoreUnseenOnlyThere() {
        val vm = listViewModel()
        vm.getBroadcastList(true)
        // The unseen count of each row before the push, used as the baseline.
        val before = vm.broadcast.awaitValue()!!.map { it.broadcastStatus.notSeen }

        // Position 1 is the second row.
        vm.updateNotSeenCountByPosition(1)

        // Exactly two rows are expected, and only the second one changes. For example, counts [0,
        // 2] must become [0, 3].
        assertEquals(listOf(before[0], before[1] + 1), vm.broadcast.awaitValue()!!.map { it.broadcastStatus.notSeen })
    }

    @Test
    fun savedSelectionIsFoundAgainOrTheFirstRowIsTaken() {
        val vm = listViewModel()
        vm.getBroadcastList(true)
        val broadcasts = vm.broadcast.awaitValue()!!

        // Saving the id of the second broadcast must map back to position 1. An id that matches no
        // row, such as "gone", falls back to position 0.
        vm.saveSelectedBroadcastId(broadcasts[1].id)
        assertEquals(1, vm.getSelectedBroadcastPosition(broadcasts))
        vm.saveSelectedBroadcastId("gone")
        assertEquals(0, vm.getSelectedBroadcastPosition(broadcasts))
    }
}

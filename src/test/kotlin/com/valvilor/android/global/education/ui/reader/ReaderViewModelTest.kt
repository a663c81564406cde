/*
 * Tests how ReaderViewModel handles a reading room that the server fails to return. viewModel()
 * builds a BookApi inline that returns one recent book and the given reading-room response, and
 * throws on search. It then builds the view model over the real use cases and preferences and
 * observes its three LiveData. Finally it drains the main looper, so the loads started when the
 * view model was built have finished before any value is read.
 */
package com.valvilor.android.global.education.ui.reader

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.valvilor.android.global.education.data.api.BookApi
import com.valvilor.android.global.education.data.preferences.SharedPreferenceStorage
import com.valvilor.android.global.education.data.repository.book.ReaderRepository
import com.valvilor.android.global.education.data.repository.preferences.PreferencesRepository
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase
import com.valvilor.android.global.education.domain.reader.ReaderUseCase
import com.valvilor.android.global.education.domain.reader.RecentBookUseCase
import com.valvilor.android.global.education.entites.book.Book
import com.valvilor.android.global.education.entites.book.Library
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReaderViewModelTest {

    /**
     * The single published book that getRecentBook returns.
     */
    private val book = Book("bk1", "The Little Fox", "little-fox.jpg", true, "https://books.example.org/little-fox", true)

    private fun viewModel(readingRoom: Response<List<Library>>): ReaderViewModel {
        val repository = ReaderRepository(object : BookApi {
            // The reader never searches, so this call throws if it is reached.
            override suspend fun doBookSearch(queryString: String): Response<List<Library>> = error("no search")
            override suspend fun getRecentBook(): Response<List<Book>> = Response.success(listOf(book))
            override suspend fun getReadingRom(): Response<List<Library>> = readingRoom
        })
        return ReaderViewModel(
            ReaderUseCase(repository),
            RecentBookUseCase(repository),
            PreferencesUseCase(PreferencesRepository(SharedPreferenceStorage(ApplicationProvider.getApplicationContext())))
        ).apply {
            libraries.observeForever { }
            recentBooks.observeForever { }
            command.observeForever { }
            // Idling inside apply means the caller receives a view model whose loads have already
            // run.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun `a reading room the server fails to give shows its error`() {
        // An HTTP 500 whose body text is "server down".
        val failed = viewModel(Response.error(500, "server down".toResponseBody()))
        // A failed response posts no libraries.
        assertNull(failed.libraries.value)
        // The error command carries the response body's text.
        assertEquals(Command.ShowError("server down"), failed.command.value)
    }
}

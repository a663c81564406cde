/*
 * Tests the book search view model and its row view holder under Robolectric, with no network
 * involved. FakeBookApi answers a keyword from a map of fixed results, or holds it on a deferred
 * that the test completes later, so one search can stay in flight while another starts. The view
 * model is built on first access over the real use case, repository and preference layers, and its
 * two LiveData are observed forever. Coroutine results reach the paused main looper as queued
 * tasks, so each test calls idle() after each step before it reads any value.
 */
package com.valvilor.android.global.education.ui.booksearch

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.data.api.BookApi
import com.valvilor.android.global.education.data.preferences.SharedPreferenceStorage
import com.valvilor.android.global.education.data.repository.book.BookRepository
import com.valvilor.android.global.education.data.repository.preferences.PreferencesRepository
import com.valvilor.android.global.education.domain.booksearch.DoBookSearchUseCase
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase
import com.valvilor.android.global.education.entites.book.Book
import com.valvilor.android.global.education.entites.book.Library
import kotlinx.coroutines.CompletableDeferred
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
class BookSearchTest {

    /** Answers a search with answers[keyword], waiting first for pending[keyword] if there is one. */
    private class FakeBookApi : BookApi {
        /**
         * Keyword to libraries returned; a keyword that is in neither map gets an empty list.
         */
        val answers = mutableMapOf<String, List<Library>>()
        /**
         * A keyword found here suspends doBookSearch until the test completes its deferred; the
         * completed list then takes precedence over answers.
         */
        val pending = mutableMapOf<String, CompletableDeferred<List<Library>>>()
        override suspend fun doBookSearch(queryString: String): Response<List<Library>> =
            Response.success(pending[queryString]?.await() ?: answers[queryString].orEmpty())
        /**
         * Search never needs these two calls, so they throw IllegalStateException and fail the
         * test if reached.
         */
        override suspend fun getRecentBook(): Response<List<Book>> = error("not searched")
        override suspend fun getReadingRom(): Response<List<Library>> = error("not searched")
    }

    private val api = FakeBookApi()
    /**
     * Created only on first use of vm, so each test sets up api's maps before the view model
     * exists.
     */
    private val vm by lazy {
        BookSearchViewModel(
            DoBookSearchUseCase(BookRepository(api)),
            PreferencesUseCase(PreferencesRepository(SharedPreferenceStorage(ApplicationProvider.getApplicationContext())))
        ).apply {
            // Empty observers keep both LiveData active, so values derived from their sources are
            // computed and readable through value.
            books.observeForever { }
            searchResultSize.observeForever { }
        }
    }

    /**
     * The id doubles as the title, the cover is "<id>.jpg", and books are published unless the
     * caller says otherwise.
     */
    private fun book(id: String, published: Boolean = true) =
        Book(id, id, "$id.jpg", true, "https://books.example.org/$id", published)

    /**
     * Runs every task queued on the paused main looper, including results posted by finished
     * searches.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `a later search cancels the one before`() {
        // Trace: "s" waits on slow and "st" answers at once with bk2. After the first idle(), "st"
        // has shown bk2. slow then completes with old1 and old2. If "s" were still running, those
        // two books would replace the "st" result after the second idle().
        val slow = CompletableDeferred<List<Library>>()
        api.pending["s"] = slow
        api.answers["st"] = listOf(Library("lib1", "Class Library", listOf(book("bk2"))))
        vm.search("s")
        vm.search("st")
        idle()
        slow.complete(listOf(Library("lib9", "Old", listOf(book("old1"), book("old2")))))
        idle()

        // Two rows remain from "st": one that carries no book, then bk2.
        assertEquals(listOf(null, "bk2"), vm.books.value!!.map { it.book?.id })
        // Counts books, not rows: the single bk2, not the two rows above.
        assertEquals(1, vm.searchResultSize.value)
    }

    @Test
    fun `a row reused for a published book after an unpublished one is not greyed`() {
        // The themed wrapper lets the row layout resolve the app theme's attributes when it is
        // inflated.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val row = LayoutInflater.from(context).inflate(R.layout.row_book, null)
        val holder = BookViewHolder(row) { }
        val banner = row.findViewById<View>(R.id.not_available_wrapper)
        val cover = row.findViewById<View>(R.id.iv_book_cover) as android.widget.ImageView

        // One holder is bound twice to mimic a recycled row. The unpublished book must show the
        // banner, and the published one must hide it again.
        holder.bind(ReadyBookSearch(1, book("bk3", published = false), null))
        assertEquals(View.VISIBLE, banner.visibility)
        holder.bind(ReadyBookSearch(1, book("bk1"), null))
        assertEquals(View.GONE, banner.visibility)
        // No colour filter may remain on the cover after the unpublished binding.
        assertNull(cover.colorFilter)
    }
}

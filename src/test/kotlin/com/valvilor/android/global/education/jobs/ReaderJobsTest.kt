/*
 * Runs the reading room and related screens under Robolectric against the ServerRule backend: the
 * reader tab's book lists and view-all sheet, delayed book search, the book detail activity, the
 * home tab's web page, and the web view and media previews. Tests sign in through openReader or
 * signIn, read screens through the visible texts from texts(), and tap books by title with
 * tapBook. When a screen starts another activity, launch checks the intent's target class and
 * builds that activity from the same intent, so the next screen gets the real extras. Server
 * records such as the search log and token owners are read from server.server.
 */
package com.valvilor.android.global.education.jobs

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.ServerRule
import com.valvilor.android.global.education.eventually
import com.valvilor.android.global.education.signIn
import com.valvilor.android.global.education.ui.bookdetail.BookDetailActivity
import com.valvilor.android.global.education.ui.bookdetail.BookDetailFragment
import com.valvilor.android.global.education.ui.booksearch.BookSearchActivity
import com.valvilor.android.global.education.ui.home.HomeFragment
import com.valvilor.android.global.education.ui.main.MainActivity
import com.valvilor.android.global.education.ui.preview.ImagePreviewActivity
import com.valvilor.android.global.education.ui.preview.VideoPreviewActivity
import com.valvilor.android.global.education.ui.reader.ReaderFragment
import com.valvilor.android.global.education.ui.webview.WebViewActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** RD1-RD5: the reading room, book search, book detail, home tab, web view and media previews. */
@RunWith(RobolectricTestRunner::class)
class ReaderJobsTest {

    @get:Rule
    val server = ServerRule()

    /**
     * Lists the text of every visible TextView under this view in depth-first order. A hidden view
     * adds nothing, not even its children, so assertions can compare exact lists, such as the four
     * recent-book texts in RD1.
     */
    private fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        this is TextView -> listOf(text.toString())
        else -> emptyList()
    }

    /** Taps the cover of the book row titled [title] under [root]. */
    private fun tapBook(root: View, title: String) {
        // Searches depth-first for the first ViewGroup with a direct child whose id is
        // tv_book_title and whose text equals title, and treats that group as the book row. If
        // nothing matches, the !! below throws and the test fails.
        fun row(v: View): View? = if (v !is ViewGroup) null
        else if ((0 until v.childCount).map(v::getChildAt).any { it.id == R.id.tv_book_title && (it as TextView).text == title }) v
        else (0 until v.childCount).firstNotNullOfOrNull { row(v.getChildAt(it)) }
        // The tap goes to the cover image inside the row, not to the row itself.
        row(root)!!.findViewById<View>(R.id.iv_book_cover).performClick()
    }

    private fun openReader(user: String, password: String): Pair<MainActivity, ReaderFragment> {
        signIn(user, password)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Taps the reader item inside bnv_main, then waits until frag_container_main holds a
        // ReaderFragment with a view. While another fragment is shown, as? gives null.
        main.findViewById<BottomNavigationView>(R.id.bnv_main).findViewById<View>(R.id.bnv_reader).performClick()
        val shown = { main.supportFragmentManager.findFragmentById(R.id.frag_container_main) as? ReaderFragment }
        eventually { shown()?.view != null }
        return main to shown()!!
    }

    /** The started activity, built from its intent as the system would. */
    private fun <T : FragmentActivity> launch(intent: Intent, type: Class<T>): T {
        // Fails when the intent targets a different activity, before building type from that
        // intent.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun `RD1 the reading room shows recent books, each library's first books and a view-all sheet`() {
        val (_, reader) = openReader("student", "student123")
        val view = reader.requireView()
        eventually { "Science Corner" in view.texts() && "Recent books" in view.texts() }
        val recent = view.findViewById<View>(R.id.layout_recent_books).texts()
        // The exact order is the header, the view-all link, and then the recent books.
        assertEquals(listOf("Recent books", "View all", "The Little Fox", "How Plants Grow"), recent)
        val libraries = view.findViewById<View>(R.id.rv_libraries).texts()
        assertTrue(libraries.containsAll(listOf("Class Library", "The Little Fox", "Stars and Planets", "How Plants Grow")))
        // Ocean Life is not among the first books shown for any library, yet it does appear in
        // Class Library's view-all sheet below.
        assertFalse("Ocean Life" in libraries)

        // Child 0 of rv_libraries is the Class Library row.
        val classLibrary = view.findViewById<ViewGroup>(R.id.rv_libraries).getChildAt(0)
        classLibrary.findViewById<View>(R.id.tv_view_all).performClick()
        eventually { reader.childFragmentManager.findFragmentByTag(ReaderFragment.TAG_VIEW_ALL) != null }
        val sheet = reader.childFragmentManager.findFragmentByTag(ReaderFragment.TAG_VIEW_ALL) as DialogFragment
        eventually { "Ocean Life" in sheet.requireView().texts() }
        assertTrue(sheet.requireView().texts().containsAll(listOf("Class Library", "The Little Fox", "Stars and Planets")))

        // An unpublished book only tells so; its cancel button closes the notice.
        tapBook(sheet.requireView(), "Ocean Life")
        val notice = ShadowDialog.getLatestDialog()
        assertTrue(notice.isShowing)
        notice.findViewById<View>(R.id.btn_cancel).performClick()
        assertFalse(notice.isShowing)
        // Tapping the unpublished book started no activity.
        assertEquals(null, shadowOf(reader.requireActivity()).nextStartedActivity)
    }

    @Test
    @Config(qualifiers = "h1600dp") // a tall phone: every result row on screen at once
    fun `RD2 typing searches once typing pauses, counts the books and opens only online ones`() {
        val (main, reader) = openReader("teacher", "teacher123")
        reader.requireView().findViewById<View>(R.id.tv_reader_search).performClick()
        val search = launch(shadowOf(main).nextStartedActivity, BookSearchActivity::class.java)
        val count = search.findViewById<TextView>(R.id.tv_book_search_result_size)
        eventually { count.text == "5 books found" }

        val field = search.findViewById<EditText>(R.id.et_search)
        // Two quick edits, of which only the last text should be searched.
        field.setText("Pla")
        field.setText("Plan")
        // 499 ms after the last edit only the opening empty search has reached the server. One
        // more millisecond, reaching 500 ms, sends exactly one search, for "Plan", so "Pla" is
        // never sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499))
        assertEquals(listOf(""), server.server.bookSearches())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        eventually { count.text == "2 books found" }
        assertEquals(listOf("", "Plan"), server.server.bookSearches())
        val results = search.findViewById<View>(R.id.rv_books_result)
        // Each result row shows a library name and then a book title, so two books give four
        // texts.
        val found = listOf("Class Library", "Stars and Planets", "Science Corner", "How Plants Grow")
        eventually { results.texts() == found }
        assertEquals(found, results.texts())

        field.setText("zzz")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // A query with no match sets the count to zero and empties the list.
        eventually { count.text == "0 books found" && results.texts().isEmpty() }
        assertEquals(emptyList<String>(), results.texts())

        field.setText("Volcano")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        eventually { "Volcanoes" in results.texts() }
        tapBook(results, "Volcanoes")
        // Volcanoes is not online: tapping it shows the notice dialog and starts no activity, and
        // cancel closes the dialog before the next search.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(null, shadowOf(search).nextStartedActivity)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()

        field.setText("Stars")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The count keeps the form "N books found" even for a single book.
        eventually { count.text == "1 books found" && "Stars and Planets" in results.texts() }
        tapBook(results, "Stars and Planets")
        // The online book starts an activity with key_web_url. Without its query, that link must
        // equal the book's address, and the query must carry classId, bookId, username, userType
        // and a token.
        val url = Uri.parse(shadowOf(search).nextStartedActivity.getStringExtra("key_web_url"))
        assertEquals("https://books.example.org/stars", url.buildUpon().clearQuery().build().toString())
        assertEquals(listOf("lib1", "bk2", "teacher", "4"), listOf("classId", "bookId", "username", "userType").map(url::getQueryParameter))
        // The token in the link must belong to the signed-in teacher on the server.
        assertEquals("teacher", server.server.userForToken(url.getQueryParameter("token"))!!["username"])
    }

    @Test
    fun `RD3 the book detail screen holds its fragment, injected through the app graph`() {
        // The activity is built with no intent extras.
        val detail = Robolectric.buildActivity(BookDetailActivity::class.java).setup().get()
        val fragment = detail.supportFragmentManager.findFragmentById(R.id.fcv_book_detail)
        assertTrue(fragment is BookDetailFragment && fragment.isResumed)
        (fragment as BookDetailFragment).androidInjector()
        detail.androidInjector()
    }

    @Test
    fun `RD4 the home tab shows the home page stored at sign-in`() {
        signIn("student", "student123")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        eventually { main.supportFragmentManager.findFragmentById(R.id.frag_container_main)?.view != null }
        val home = main.supportFragmentManager.findFragmentById(R.id.frag_container_main) as HomeFragment
        val page = home.requireView().findViewById<WebView>(R.id.wv_home)
        // The home web view loads the server's home page, and the bottom navigation starts on the
        // home item.
        assertEquals(server.server.rootUrl() + "home", shadowOf(page).lastLoadedUrl)
        assertEquals(R.id.bnv_home, main.findViewById<BottomNavigationView>(R.id.bnv_main).selectedItemId)
    }

    @Test
    fun `RD5 a recent book opens in the web view, and media open in the image and video previews`() {
        val (main, reader) = openReader("student", "student123")
        eventually { "Recent books" in reader.requireView().texts() }
        tapBook(reader.requireView().findViewById(R.id.layout_recent_books), "The Little Fox")
        val web = launch(shadowOf(main).nextStartedActivity, WebViewActivity::class.java)
        // WebViewActivity loads the book link from its intent. The path, query parameters and the
        // token's owner are all checked against the student.
        val url = Uri.parse(shadowOf(web.findViewById<WebView>(R.id.wv_web)).lastLoadedUrl)
        assertEquals("/little-fox", url.path)
        assertEquals(listOf("bk1", "key-s1", "3"), listOf("bookId", "apiKey", "userType").map(url::getQueryParameter))
        assertEquals("student", server.server.userForToken(url.getQueryParameter("token"))!!["username"])

        // As the broadcast and message screens start them for an image and for a video.
        val image = Robolectric.buildActivity(ImagePreviewActivity::class.java,
            Intent().putExtra("key_image_link", server.server.rootUrl() + "uploads/photo.jpg")).setup().get()
        // Tapping close finishes the image preview activity.
        image.findViewById<View>(R.id.iv_close_preview).performClick()
        assertTrue(image.isFinishing)
        val videoUrl = server.server.rootUrl() + "uploads/clip.mp4"
        val video = Robolectric.buildActivity(VideoPreviewActivity::class.java,
            Intent().putExtra("key_web_url", videoUrl)).setup().get()
        // The video preview passes the key_web_url value unchanged to its VideoView.
        assertEquals(videoUrl, shadowOf(video.findViewById<VideoView>(R.id.vv_video_preview)).videoURIString)
        video.findViewById<View>(R.id.iv_close_preview).performClick()
        assertTrue(video.isFinishing)
    }
}

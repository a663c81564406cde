/*
 * Shows the reading room, all driven by ReaderViewModel: a recent-books section built on a fixed
 * layout, a list of library sections, a loading spinner and one-off error toasts. Tapping a book
 * calls showBook with the stored URL preferences, and a section's view-all action opens a bottom
 * sheet for that library. Observers are registered on the view lifecycle in onViewCreated. They
 * are dropped when the view is destroyed and added anew when it is rebuilt.
 */
package com.valvilor.android.global.education.ui.reader

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.book.BookInfoModel
import com.valvilor.android.global.education.entites.book.Library
import com.valvilor.android.global.education.ui.booksearch.BookSearchActivity
import com.valvilor.android.global.education.utils.makeGone
import com.valvilor.android.global.education.utils.makeVisible
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/** The reading room: recent books, then every library with its books; search opens BookSearchActivity. */
class ReaderFragment : DaggerFragment() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * Created lazily, so the injected factory is read only on first use, after injection has
     * filled it. Touching it earlier throws, because vmFactory is lateinit.
     */
    private val viewModel: ReaderViewModel by lazy {
        ViewModelProvider(this, vmFactory).get(ReaderViewModel::class.java)
    }

    companion object {
        fun getInstance() = ReaderFragment()
        const val TAG_VIEW_ALL = "tag_view_all_sheet"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_reader, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sectionAdapter = ReaderSectionAdapter(::openBook, ::showViewAll)
        view.findViewById<RecyclerView>(R.id.rv_libraries).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = sectionAdapter
        }
        val recentView = view.findViewById<View>(R.id.layout_recent_books)
        // Reuses the adapter's section holder on a view outside the list, so the recent books bind
        // the same way as the library rows.
        val recentSection = ReaderSectionAdapter.SectionViewHolder(recentView, ::openBook)

        view.findViewById<View>(R.id.tv_reader_search).setOnClickListener {
            startActivity(Intent(requireContext(), BookSearchActivity::class.java))
        }

        viewModel.loading.observe(viewLifecycleOwner, { loading ->
            view.findViewById<ProgressBar>(R.id.pb_reader_loading).apply {
                if (loading) makeVisible() else makeGone()
            }
        })
        // A null list is ignored and the current rows stay.
        viewModel.libraries.observe(viewLifecycleOwner, { libraries ->
            libraries?.let { sectionAdapter.setData(it) }
        })
        // A null or empty list hides the whole recent section, and the early return skips the
        // binding and the animation.
        viewModel.recentBooks.observe(viewLifecycleOwner, { books ->
            if (books.isNullOrEmpty()) {
                recentView.makeGone()
                return@observe
            }
            val recent = Library(null, getString(R.string.reader_recent_books), books)
            recentSection.bind(recent) { showViewAll(recent) }
            recentView.makeVisible()
            // The slide-in plays only while the view model reports it as pending. It is marked
            // shown right after starting, so later emissions of the list do not replay it.
            if (viewModel.isShowRecentBookAnimation()) {
                recentView.startAnimation(
                    AnimationUtils.loadAnimation(requireContext(), android.R.anim.slide_in_left)
                )
                viewModel.setRecentBookAnimationShown()
            }
        })
        viewModel.command.observe(viewLifecycleOwner, { command ->
            if (command is Command.ShowError) {
                Toast.makeText(requireContext(), command.message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun openBook(bookModel: BookInfoModel) {
        showBook(bookModel, viewModel.getBookUrlDataPreferences())
    }

    private fun showViewAll(library: Library) {
        ViewAllBottomSheetFragment.getInstance(library).show(childFragmentManager, TAG_VIEW_ALL)
    }
}

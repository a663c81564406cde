/*
 * Shows every book of one library in a bottom sheet grid. The library travels as Gson JSON in the
 * arguments, written by getInstance and parsed back in onViewCreated. Injection in onAttach
 * supplies the view-model factory and DimenUtils before the view is built. Book clicks call
 * showBook with URL data taken from the parent fragment's ReaderViewModel, so the sheet has to be
 * shown as a child of a fragment.
 */
package com.valvilor.android.global.education.ui.reader

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.book.Library
import com.valvilor.android.global.education.ui.booksearch.BookSearchAdapter
import com.valvilor.android.global.education.ui.booksearch.BookSearchMarginDecoration
import com.valvilor.android.global.education.ui.booksearch.ReadyBookSearch
import com.valvilor.android.global.education.utils.DimenUtils
import com.valvilor.android.global.education.utils.isTablet
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/** Every book of one reading-room section, shown by ReaderFragment (its parent). */
class ViewAllBottomSheetFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    @Inject
    lateinit var dimenUtils: DimenUtils

    /** The reader's own view model, for the book URL data. */
    private val viewModel: ReaderViewModel by lazy {
        // Stored in the parent's ViewModelStore, so the sheet shares whatever ReaderViewModel is
        // kept there. It is created lazily on the first book click, and requireParentFragment
        // throws if the sheet has no parent fragment.
        ViewModelProvider(requireParentFragment(), vmFactory).get(ReaderViewModel::class.java)
    }

    companion object {
        private const val KEY_LIBRARY = "key_library"

        fun getInstance(library: Library) = ViewAllBottomSheetFragment().apply {
            // The library is stored as a JSON string, and onViewCreated parses it into a new
            // object, so the sheet works on a copy rather than the caller's instance.
            arguments = bundleOf(KEY_LIBRARY to Gson().toJson(library))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injected after super.onAttach but before onCreateView and onViewCreated, which read both
        // injected fields.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.layout_view_all_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Minimum height is the device height minus 100, in the units getDeviceHeight returns; a
        // height of 1920 gives 1820.
        view.minimumHeight = dimenUtils.getDeviceHeight(requireContext()) - 100

        // requireArguments throws if the sheet was created without arguments, so it must be built
        // through getInstance.
        val library = Gson().fromJson(requireArguments().getString(KEY_LIBRARY), Library::class.java)
        view.findViewById<TextView>(R.id.tv_view_all_title).text = library.name

        val bookAdapter = BookSearchAdapter().apply {
            setOnBookClickListener { showBook(it, viewModel.getBookUrlDataPreferences()) }
        }
        view.findViewById<RecyclerView>(R.id.rv_view_all_books).apply {
            // Same column rule as the reader's sections, 4 on a tablet and 2 otherwise, but here
            // the full list is shown instead of one row.
            layoutManager = GridLayoutManager(context, if (requireContext().isTablet()) 4 else 2)
            adapter = bookAdapter
            addItemDecoration(BookSearchMarginDecoration(requireContext()))
        }
        // Each book is wrapped as a TYPE_BOOK item with its library, as the reader's section rows
        // do.
        bookAdapter.submitList(library.books.map { ReadyBookSearch(ReadyBookSearch.TYPE_BOOK, it, library) })
    }
}

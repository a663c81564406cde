/*
 * Shows book search results in a grid and runs a search as the user types. Text changes go through
 * a debouncing watcher, which calls the view model's search once typing pauses for 500 ms.
 * Observers on the view model's LiveData push the book list into the adapter and the result count
 * into a text view. The loading state is observed but ignored. prepareRecyclerView must run after
 * the view model is obtained, because it reads preferences from it, and before any list arrives,
 * because bindBooks uses the adapter and layout manager it creates.
 */
package com.valvilor.android.global.education.ui.booksearch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.factory.MainViewModelFactory
import com.valvilor.android.global.education.ui.reader.showBook
import com.valvilor.android.global.education.utils.isTablet
import dagger.android.support.DaggerFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class BookSearchFragment : DaggerFragment() {

    /**
     * Dagger sets this field when the fragment is injected, so it is ready before onViewCreated
     * builds the view model with it.
     */
    @Inject
    lateinit var vmFactory: MainViewModelFactory
    private lateinit var vm: BookSearchViewModel
    private lateinit var bookAdapter: BookSearchAdapter
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var bookDividerDecoration: BookDividerDecoration
    private lateinit var bookSearchMarginDecoration: BookSearchMarginDecoration
    private lateinit var bookSpanSizeLookup: BookSpanSizeLookup

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.fragment_book_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment, so the same instance is returned when the
        // view is recreated.
        vm = ViewModelProvider(this, vmFactory).get(BookSearchViewModel::class.java)

        // Must come after vm is assigned, since it reads URL preferences from the view model.
        prepareRecyclerView()

        // Each keystroke restarts the wait, so only the text left when typing pauses reaches the
        // view model.
        view.findViewById<EditText>(R.id.et_search).addTextChangedListener(
            BounceTextChangeListener(
                lifecycle
            ) {
                vm.search(it)
            }
        )

        view.findViewById<AppCompatImageView>(R.id.iv_search_back).setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The observer has an empty body, so loading updates currently change nothing on screen.
        vm.loading.observe(viewLifecycleOwner, Observer { })
        vm.books.observe(viewLifecycleOwner, { bindBooks(view, it) })
        vm.searchResultSize.observe(viewLifecycleOwner, { size ->

            requireView().findViewById<TextView>(R.id.tv_book_search_result_size).text =
                getString(R.string.search_result, size.toString())
        })
    }

    private fun prepareRecyclerView() {

        // Read once here and captured by the click listener, so every book click uses these same
        // preferences.
        val bookUrlDataPreferences = vm.getBookUrlDataPreferences()
        bookDividerDecoration = BookDividerDecoration(requireContext())
        bookSearchMarginDecoration = BookSearchMarginDecoration(requireContext())

        bookAdapter = BookSearchAdapter().apply {

            setOnBookClickListener { bookModel -> showBook(bookModel, bookUrlDataPreferences) }
        }

        gridLayoutManager = GridLayoutManager(
            context,
            if (requireContext().isTablet()) 4 else 2,
            GridLayoutManager.VERTICAL,
            false
        )

        requireView().findViewById<RecyclerView>(R.id.rv_books_result).apply {
            layoutManager = gridLayoutManager
        }

        requireView().findViewById<RecyclerView>(R.id.rv_books_result).apply {
            adapter = bookAdapter
        }

        requireView().findViewById<RecyclerView>(R.id.rv_books_result)
            .addItemDecoration(bookDividerDecoration)

        requireView().findViewById<RecyclerView>(R.id.rv_books_result)
            .addItemDecoration(bookSearchMarginDecoration)
    }

    private fun bindBooks(view: View?, books: List<ReadyBookSearch>?) {
        // A null list is ignored, so the results already shown stay on screen.
        if (books == null) return
        // Collects the list positions of the header items; e.g. types [header, book, book, header,
        // book] give positions {0, 3}.
        val sectionDividerPositions = books.mapIndexed { index, book -> index to book }.toMap()
            .filter { it.value.type == ReadyBookSearch.TYPE_HEADER }
            .keys
        books.forEach { readyBookSearch -> Log.i("BookSearchItem", "item " + readyBookSearch.type) }
        bookAdapter.submitList(books)
        // Rebuilt on every new list because the header positions shift whenever the results
        // change.
        bookSpanSizeLookup =
            BookSpanSizeLookup(sectionDividerPositions, 0, requireContext())
        gridLayoutManager.setSpanSizeLookup(bookSpanSizeLookup)
    }

    /**
     * A TextWatcher that only reports a text change once no further change arrives within the
     * debounce period.
     */
    class BounceTextChangeListener(
        val lifecycle: Lifecycle,
        private val onBounceTextChange: (String) -> Unit
    ) : TextWatcher {

        /**
         * Debounce wait in milliseconds.
         */
        private val debouncePeriod: Long = 500
        private val coroutineScope: LifecycleCoroutineScope = lifecycle.coroutineScope
        private var searchJob: Job? = null

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // Restarts the pending search so it only runs once typing pauses for the debounce period.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            // Drops the search still waiting for the previous text; on the first change there is
            // none to cancel.
            searchJob?.cancel()
            // The job runs in the lifecycle's coroutine scope, so a pending search is cancelled
            // when that lifecycle is destroyed.
            searchJob = coroutineScope.launch {
                delay(debouncePeriod)
                // Reached only when no newer change cancelled this job during the delay, so the
                // callback gets the latest text.
                onBounceTextChange(s.toString())
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }

    }

}

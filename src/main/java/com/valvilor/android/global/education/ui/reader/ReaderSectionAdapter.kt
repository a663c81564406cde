/*
 * Lists libraries as RecyclerView sections, each row holding a title, a "view all" link and a
 * nested grid of books. setData replaces the list and redraws every row. The book-click callback
 * is given once to each holder when it is created and passed on to its nested adapter. The
 * view-all callback is bound again for each position with that row's library, and each section
 * shows only as many books as its grid has columns.
 */
package com.valvilor.android.global.education.ui.reader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.book.BookInfoModel
import com.valvilor.android.global.education.entites.book.Library
import com.valvilor.android.global.education.ui.booksearch.BookSearchAdapter
import com.valvilor.android.global.education.ui.booksearch.ReadyBookSearch
import com.valvilor.android.global.education.utils.isTablet

/** The reading room's libraries, one section each. */
class ReaderSectionAdapter(
    private val onBookClick: (BookInfoModel) -> Unit,
    private val onViewAll: (Library) -> Unit
) : RecyclerView.Adapter<ReaderSectionAdapter.SectionViewHolder>() {

    /**
     * Replaced whole by setData and never changed in place.
     */
    private var libraries: List<Library> = emptyList()

    fun setData(data: List<Library>) {
        libraries = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = libraries.size

    /**
     * The holder gets onBookClick at creation, so a recycled holder keeps the same callback; only
     * the view-all callback is rebound per position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SectionViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.row_reader_section, parent, false),
        onBookClick
    )

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val library = libraries[position]
        holder.bind(library) { onViewAll(library) }
    }

    /** A section's title and its first row of books; "view all" shows every book of it. */
    class SectionViewHolder(view: View, onBookClick: (BookInfoModel) -> Unit) :
        RecyclerView.ViewHolder(view) {

        /**
         * Columns of the nested grid, and also the number of books a section shows; on a tablet a
         * library of 10 books shows its first 4.
         */
        private val spanCount = if (view.context.isTablet()) 4 else 2
        private val bookAdapter = BookSearchAdapter().apply { setOnBookClickListener(onBookClick) }

        /**
         * The grid and its adapter are set up once per holder; bind only submits new items, so
         * recycling reuses them.
         */
        init {
            view.findViewById<RecyclerView>(R.id.rv_section_books).apply {
                layoutManager = GridLayoutManager(context, spanCount)
                adapter = bookAdapter
            }
        }

        fun bind(library: Library, onViewAll: () -> Unit) {
            itemView.findViewById<TextView>(R.id.tv_section_title).text = library.name
            // Replaced on each bind, so the link always targets the library currently bound.
            itemView.findViewById<TextView>(R.id.tv_view_all).setOnClickListener { onViewAll() }
            // take returns fewer items when the library is short, so 1 book on a phone gives a
            // single card. Each book is wrapped as a TYPE_BOOK item carrying its library.
            bookAdapter.submitList(library.books.take(spanCount)
                .map { ReadyBookSearch(ReadyBookSearch.TYPE_BOOK, it, library) })
        }
    }
}

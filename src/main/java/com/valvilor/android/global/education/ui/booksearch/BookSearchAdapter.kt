/*
 * Shows ReadyBookSearch rows: a header layout for TYPE_HEADER rows and a book layout for any other
 * type. Each item's type field picks the holder in onCreateViewHolder, and onBindViewHolder
 * dispatches on the holder's class. Book clicks go to the listener set last. The diff callback
 * lets a submitted list rebind only the rows that changed.
 */
package com.valvilor.android.global.education.ui.booksearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.book.BookInfoModel

class BookSearchAdapter :
    ListAdapter<ReadyBookSearch, RecyclerView.ViewHolder>(ReadyBookSearchDiff) {

    /**
     * Starts as a no-op, so a click before any listener is set does nothing.
     */
    private var onBookClick: (BookInfoModel) -> Unit = {}

    fun setOnBookClickListener(listener: (BookInfoModel) -> Unit) {
        onBookClick = listener
    }

    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The book holder gets a lambda that reads onBookClick only when it is invoked, so a
        // listener set after the holder was created still takes effect.
        return if (viewType == ReadyBookSearch.TYPE_HEADER)
            HeaderViewHolder(inflater.inflate(R.layout.row_book_header, parent, false))
        else
            BookViewHolder(inflater.inflate(R.layout.row_book, parent, false)) { onBookClick(it) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BookViewHolder -> holder.bind(getItem(position))
            is HeaderViewHolder -> holder.bind(getItem(position))
        }
    }

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(data: ReadyBookSearch) {
            itemView.findViewById<TextView>(R.id.tv_library_name).text = data.header?.name
        }
    }

    object ReadyBookSearchDiff : DiffUtil.ItemCallback<ReadyBookSearch>() {
        /**
         * Null ids on either side compare equal. For example, two headers both have null book ids,
         * so they are matched by type and library _id alone.
         */
        override fun areItemsTheSame(oldItem: ReadyBookSearch, newItem: ReadyBookSearch) =
            oldItem.type == newItem.type && oldItem.book?.id == newItem.book?.id &&
                    oldItem.header?._id == newItem.header?._id

        /**
         * Relies on data-class equality of type, book and header.
         */
        override fun areContentsTheSame(oldItem: ReadyBookSearch, newItem: ReadyBookSearch) =
            oldItem == newItem
    }
}

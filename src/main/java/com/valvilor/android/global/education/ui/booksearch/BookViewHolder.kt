/*
 * Binds one book row of the search results. It shows the title and loads the cover with Glide from
 * a URL built from the book's thumbnail. An unpublished book is shown greyed out with the "not
 * available" wrapper visible. The click listener is set once in init and reads the data field that
 * bind sets, so bind must run before the cover can be tapped. Holders are recycled, so every bind
 * applies either disableBook or enableBook, and enableBook resets each property that disableBook
 * changes.
 */
package com.valvilor.android.global.education.ui.booksearch

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.book.BookInfoModel
import com.valvilor.android.global.education.utils.GlideApp
import com.valvilor.android.global.education.utils.ImageUtils
import com.valvilor.android.global.education.widget.RatioImageView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class BookViewHolder(
    private val view: View,
    private val onBookClick: (BookInfoModel) -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * This is lateinit, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: ReadyBookSearch

    init {
        view.findViewById<RatioImageView>(R.id.iv_book_cover).setOnClickListener {
            // Passes the header's _id, or an empty string when the row has no header or no id;
            // data.book!! throws if the row has no book.
            onBookClick(BookInfoModel(data.book!!, data.header?._id.orEmpty()))
        }
    }

    fun bind(data: ReadyBookSearch) {
        this.data = data

        view.findViewById<TextView>(R.id.tv_book_title).text = data.book?.name

        // Expects a row with a book: if book is null, the safe call gives null and !! throws.
        if (!data.book?.isBookPublished!!) {
            disableBook()
        } else {
            enableBook()
        }

        // Loads the cover with a cross-fade; Glide ties the request to the view, so rebinding the
        // same ImageView replaces the earlier load.
        GlideApp
            .with(view)
            .load("http://covers-cdn.example/covers/${data.book?.thumbnail}")
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(view.findViewById<RatioImageView>(R.id.iv_book_cover))
    }

    /**
     * Greys the cover with a colour filter, shows the not-available wrapper, flattens the card and
     * lightens the title.
     */
    fun disableBook(){
        val filter = ImageUtils().getGreyScaleFilter()
        view.findViewById<RatioImageView>(R.id.iv_book_cover).colorFilter = filter
        view.findViewById<LinearLayout>(R.id.not_available_wrapper).visibility = View.VISIBLE
        view.findViewById<MaterialCardView>(R.id.cv_book).cardElevation = 0f
        view.findViewById<TextView>(R.id.tv_book_title).setTextColor(Color.parseColor("#b1b1b2"))

    }

    /** Undoes disableBook on a recycled row. */
    private fun enableBook() {
        view.findViewById<RatioImageView>(R.id.iv_book_cover).colorFilter = null
        view.findViewById<LinearLayout>(R.id.not_available_wrapper).visibility = View.GONE
        // Elevation comes back from a dimension resource rather than from a saved original value,
        // so the layout and this resource must agree.
        view.findViewById<MaterialCardView>(R.id.cv_book).cardElevation =
            view.resources.getDimension(R.dimen.reader_book_elevation)
        view.findViewById<TextView>(R.id.tv_book_title)
            .setTextColor(ContextCompat.getColor(view.context, R.color.reader_book_title))
    }

}

/*
 * Gives every item the same margin, read once from resources, on all four sides.
 */
package com.valvilor.android.global.education.ui.booksearch

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valvilor.android.global.education.R

class BookSearchMarginDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val margin = context.resources.getDimensionPixelSize(R.dimen.reader_book_margin)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Offsets add up between neighbours. Two adjacent items sit two margins apart, while an
        // outer edge gets only one.
        outRect.set(margin, margin, margin, margin)
    }
}

/*
 * Draws a horizontal line along the top edge of each visible header row except the one at adapter
 * position 0. The line's color and thickness come from resources.
 */
package com.valvilor.android.global.education.ui.booksearch

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valvilor.android.global.education.R

/** A line above every section header but the first. */
class BookDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.reader_divider)
        strokeWidth = context.resources.getDimension(R.dimen.reader_divider_height)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // This skips position 0 and also NO_POSITION (-1), which a child being removed can
            // report. The row type comes from the adapter, so which rows get a line follows
            // getItemViewType.
            if (position > 0 && parent.adapter?.getItemViewType(position) == ReadyBookSearch.TYPE_HEADER) {
                val y = child.top.toFloat()
                // The line stays inside the RecyclerView's left and right padding.
                c.drawLine(parent.paddingLeft.toFloat(), y, (parent.width - parent.paddingRight).toFloat(), y, paint)
            }
        }
    }
}

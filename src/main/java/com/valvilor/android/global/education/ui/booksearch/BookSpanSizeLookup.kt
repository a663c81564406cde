/*
 * Tells a grid how many columns each adapter position spans: the full width for section headers,
 * one column otherwise.
 */
package com.valvilor.android.global.education.ui.booksearch

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.valvilor.android.global.education.utils.isTablet

/** Section headers (at sectionPositions, shifted by positionOffset) take the whole row. */
class BookSpanSizeLookup(
    private val sectionPositions: Set<Int>,
    private val positionOffset: Int,
    context: Context
) : GridLayoutManager.SpanSizeLookup() {

    private val fullSpan = if (context.isTablet()) 4 else 2

    /**
     * Example: with positionOffset 1 and sectionPositions {0, 5}, positions 1 and 6 span fullSpan
     * (4 on a tablet, else 2). Position 0 gives -1 and spans 1.
     */
    override fun getSpanSize(position: Int): Int =
        if (position - positionOffset in sectionPositions) fullSpan else 1
}

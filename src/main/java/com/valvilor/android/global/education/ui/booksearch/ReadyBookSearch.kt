package com.valvilor.android.global.education.ui.booksearch

import com.valvilor.android.global.education.entites.book.Book
import com.valvilor.android.global.education.entites.book.Library

/** One row of a book list: a library's header (type 2, no book) or one of its books. */
data class ReadyBookSearch(val type: Int, val book: Book?, val header: Library?) {
    companion object {
        const val TYPE_BOOK = 1
        const val TYPE_HEADER = 2
    }
}

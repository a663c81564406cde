/*
 * Loads the reading room as a list of Library entries and the recent books as a list of Book, each
 * through BookApi inside safeApiCall. The two calls share no state, so they can run in either
 * order.
 */
package com.valvilor.android.global.education.data.repository.book

import com.valvilor.android.global.education.data.api.BookApi
import com.valvilor.android.global.education.entites.book.Book
import com.valvilor.android.global.education.entites.book.Library
import com.valvilor.android.global.education.utils.Result
import com.valvilor.android.global.education.utils.safeApiCall
import javax.inject.Inject

class ReaderRepository @Inject constructor(private val bookApi: BookApi) {

    suspend fun getReadingRoom(): Result<List<Library>> = safeApiCall { bookApi.getReadingRom() }

    suspend fun getRecentBook(): Result<List<Book>> = safeApiCall { bookApi.getRecentBook() }
}

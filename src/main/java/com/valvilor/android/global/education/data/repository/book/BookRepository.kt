/*
 * Sends the search query to BookApi as given and wraps the answer in a Result through safeApiCall;
 * the answer is a list of Library entries, not of books.
 */
package com.valvilor.android.global.education.data.repository.book

import com.valvilor.android.global.education.data.api.BookApi
import com.valvilor.android.global.education.entites.book.Library
import com.valvilor.android.global.education.utils.Result
import com.valvilor.android.global.education.utils.safeApiCall
import javax.inject.Inject

class BookRepository @Inject constructor(private val bookApi: BookApi) {

    suspend fun doBookSearch(query: String): Result<List<Library>> =
        safeApiCall { bookApi.doBookSearch(query) }
}

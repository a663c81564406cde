/*
 * Runs a book search and writes its progress into a caller-owned MutableLiveData: first Loading,
 * then the mapped outcome of the repository call.
 */
package com.valvilor.android.global.education.domain.booksearch

import androidx.lifecycle.MutableLiveData
import com.valvilor.android.global.education.data.repository.book.BookRepository
import com.valvilor.android.global.education.ui.booksearch.ReadyBookSearch
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject

class DoBookSearchUseCase @Inject constructor(private val bookRepository: BookRepository) {

    /**
     * Sets Loading, then the libraries found as one list: each library's header (type 2) followed
     * by its books.
     */
    suspend fun execute(query: String, result: MutableLiveData<Result<List<ReadyBookSearch>>>) {
        // This uses setValue, so execute must be called on the main thread.
        result.value = Result.Loading
        val response = bookRepository.doBookSearch(query)
        // Errors pass through unchanged, and any other non-success state becomes Empty. A success
        // with no libraries gives Success of an empty list, not Empty.
        result.value = when (response) {
            is Result.Success -> Result.Success(response.data.flatMap { library ->
                listOf(ReadyBookSearch(ReadyBookSearch.TYPE_HEADER, null, library)) +
                        library.books.map { ReadyBookSearch(ReadyBookSearch.TYPE_BOOK, it, library) }
            })
            is Result.Error -> response
            else -> Result.Empty
        }
    }
}

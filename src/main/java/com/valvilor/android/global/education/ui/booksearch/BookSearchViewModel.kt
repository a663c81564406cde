/*
 * Backs the book search screen. Each search cancels the previous job and starts a coroutine in
 * which the search use case posts result states into one private LiveData. The book list, the
 * loading flag and the result count are all mapped from that LiveData. A search with an empty
 * query runs once when the ViewModel is created, and book URL preferences come straight from the
 * preferences use case.
 */
package com.valvilor.android.global.education.ui.booksearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valvilor.android.global.education.domain.booksearch.DoBookSearchUseCase
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase
import com.valvilor.android.global.education.entites.book.BookUrlPreferencesModel
import com.valvilor.android.global.education.utils.Result

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BookSearchViewModel @Inject constructor(
    private val doBookSearchUseCase: DoBookSearchUseCase,
    private val preferencesUseCase: PreferencesUseCase
) : ViewModel() {

    /**
     * Only the search use case writes here, and every public LiveData below is mapped from it, so
     * they all change together.
     */
    private val result = MutableLiveData<Result<List<ReadyBookSearch>>>()


    /**
     * The number of books found (section headers not counted). Loading and every other
     * non-success state count as zero results.
     */
    val searchResultSize: LiveData<Int> = Transformations.map(result) {
        // For example, a list with one header row and three book rows gives 3.
        if (it is Result.Success) it.data.count { item -> item.type != ReadyBookSearch.TYPE_HEADER }
        else 0
    }


    /**
     * Any non-success state maps to null, so observers get null rather than the previous list
     * while a search is loading.
     */
    private val booksFunction: (Result<List<ReadyBookSearch>>) -> List<ReadyBookSearch>? = {
        if (it is Result.Success) it.data
        else null
    }
    val books: LiveData<List<ReadyBookSearch>?> = Transformations.map(result, booksFunction)

    private val loadingFunction: (Result<List<ReadyBookSearch>>) -> Boolean = {
        it is Result.Loading
    }
    val loading: LiveData<Boolean> = Transformations.map(result, loadingFunction)

    private var searchJob: Job? = null

    init {
        // Runs a search with an empty query as soon as the ViewModel is created, before the user
        // types anything.
        search("")
    }

    fun search(query: String) {
        // Stops any earlier search that is still running before the new one starts writing to
        // result.
        searchJob?.cancel()
        // viewModelScope cancels this job when the ViewModel is cleared.
        searchJob = viewModelScope.launch {
            doBookSearchUseCase.execute(query, result)
        }
    }

    fun getBookUrlDataPreferences(): BookUrlPreferencesModel {
        return preferencesUseCase.getBookUrlDataPreferences()
    }
}

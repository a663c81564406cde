/*
 * Loads the reading room's libraries and then the recent books, exposing each as LiveData mapped
 * from a Result: the data on success, null otherwise. A loading flag is exposed for the libraries
 * only, and an error from either call is sent as a ShowError command. Loading starts once at
 * construction and runs again on each call to loadReadingRoom. The remaining methods read and
 * write stored preferences through PreferencesUseCase.
 */
package com.valvilor.android.global.education.ui.reader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase
import com.valvilor.android.global.education.domain.reader.ReaderUseCase
import com.valvilor.android.global.education.domain.reader.RecentBookUseCase
import com.valvilor.android.global.education.entites.book.Book
import com.valvilor.android.global.education.entites.book.BookUrlPreferencesModel
import com.valvilor.android.global.education.entites.book.Library
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class ReaderViewModel @Inject constructor(
    private val readerUseCase: ReaderUseCase,
    private val recentBookUseCase: RecentBookUseCase,
    private val preferencesUseCase: PreferencesUseCase
) : ViewModel() {

    private val _command = MutableLiveData<Command>()
    val command: LiveData<Command> get() = _command

    /**
     * Holds the raw Result; libraries and loading are mapped from it, so setting Loading makes
     * libraries null and loading true.
     */
    private val readingRoomResult = MutableLiveData<Result<List<Library>>>()
    val libraries: LiveData<List<Library>?> = Transformations.map(readingRoomResult) {
        (it as? Result.Success)?.data
    }
    val loading: LiveData<Boolean> = Transformations.map(readingRoomResult) { it is Result.Loading }

    private val recentBookResult = MutableLiveData<Result<List<Book>>>()
    val recentBooks: LiveData<List<Book>?> = Transformations.map(recentBookResult) {
        (it as? Result.Success)?.data
    }

    init {
        loadReadingRoom()
    }

    fun loadReadingRoom() {
        viewModelScope.launch {
            // Set before the call so observers see loading as true while execute runs; the next
            // assignment replaces it with the call's result.
            readingRoomResult.value = Result.Loading
            readingRoomResult.value = readerUseCase.execute().also(::showError)
            // Runs only after the library call has returned, in the same coroutine, so the two
            // loads happen in sequence, and it runs even when the first one failed.
            recentBookResult.value = recentBookUseCase.execute().also(::showError)
        }
    }

    /**
     * Only Error results produce a command; command holds just the latest value, so a second error
     * replaces the first.
     */
    private fun showError(result: Result<*>) {
        if (result is Result.Error) _command.value = Command.ShowError(result.exception.localizedMessage)
    }

    fun getBookUrlDataPreferences(): BookUrlPreferencesModel =
        preferencesUseCase.getBookUrlDataPreferences()

    /** The recent books slide in once after each sign-in. */
    fun isShowRecentBookAnimation(): Boolean = preferencesUseCase.getRecentBookAnimationPreferences()

    /**
     * Writes false, so isShowRecentBookAnimation returns false from then on until something sets
     * the preference again.
     */
    fun setRecentBookAnimationShown() = preferencesUseCase.setRecentBookAnimationPreferences(false)
}

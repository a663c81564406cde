/*
 * Holds the archived broadcast list for the archive screen. A load call hands the private result
 * LiveData to the LoadArchiveBroadcast use case, and whatever Result it posts there feeds both
 * exposed streams. broadcast carries data only on success, and loading is true only while a
 * Loading result stands. Reading and saving the selected item go straight to their use cases.
 */
package com.valvilor.android.global.education.ui.broadcast.archive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvilor.android.global.education.domain.broadcast.GetSeletedArchivedBroadcastPositionUseCase
import com.valvilor.android.global.education.domain.broadcast.LoadArchiveBroadcast
import com.valvilor.android.global.education.domain.broadcast.SaveSelectedArchivedBroadcastIdUseCase
import com.valvilor.android.global.education.entites.boradcast.Broadcast
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class ArchivedBroadcastViewModel @Inject constructor(
    private val loadArchiveBroadcast: LoadArchiveBroadcast,
    private val getSeletedArchivedBroadcastPositionUseCase: GetSeletedArchivedBroadcastPositionUseCase,
    private val saveSelectedArchivedBroadcastIdUseCase: SaveSelectedArchivedBroadcastIdUseCase
) : ViewModel() {

    private val result = MediatorLiveData<Result<List<Broadcast>>>()

    /**
     * Any Result other than Success, including Loading and errors, maps to null, so observers must
     * handle a null list.
     */
    val broadcast: LiveData<List<Broadcast>?> = Transformations.map(result) {
        if (it is Result.Success) it.data else null
    }

    val loading: LiveData<Boolean> = Transformations.map(result) { it is Result.Loading }

    fun getArchivedBroadcastList() {
        viewModelScope.launch {
            loadArchiveBroadcast.execute(result)
        }
    }

    fun getSelectedArchivedBroadcastPosition(broadcasts: List<Broadcast>): Int =
        getSeletedArchivedBroadcastPositionUseCase.execute(broadcasts)

    fun saveSelectedArchivedBroadcastId(id: String) = saveSelectedArchivedBroadcastIdUseCase.execute(id)
}

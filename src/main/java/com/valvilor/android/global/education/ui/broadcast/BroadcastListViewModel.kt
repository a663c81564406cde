/*
 * Holds the broadcast list for the list screen. Loads run in viewModelScope and post states into a
 * MediatorLiveData, and the list and the loading flag are mapped from it. The loading flag can be
 * turned off per call to getBroadcastList, so a reload can run without showing loading. Raising a
 * not-seen count goes through a use case that returns a LiveData, and its value is forwarded into
 * the same result. The other methods pass straight through to the preferences and selection use
 * cases.
 */
package com.valvilor.android.global.education.ui.broadcast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.valvilor.android.global.education.domain.broadcast.GetSelectedBroadcastPositionUseCase
import com.valvilor.android.global.education.domain.broadcast.IncreaseNotSeenCountByPositionUseCase
import com.valvilor.android.global.education.domain.broadcast.LoadBroadcastUseCase
import com.valvilor.android.global.education.domain.broadcast.SaveSelectedBroadcastIdUseCase
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase
import com.valvilor.android.global.education.entites.boradcast.Broadcast
import com.valvilor.android.global.education.utils.Result

import javax.inject.Inject

import kotlinx.coroutines.launch

class BroadcastListViewModel @Inject constructor(
    private val loadBroadcastUseCase: LoadBroadcastUseCase,
    private val preferencesUseCase: PreferencesUseCase,
    private val getSelectedBroadcastPositionUseCase: GetSelectedBroadcastPositionUseCase,
    private val saveSelectedBroadcastIdUseCase: SaveSelectedBroadcastIdUseCase,
    private val increaseNotSeenCountByPositionUseCase: IncreaseNotSeenCountByPositionUseCase
) : ViewModel() {

    /**
     * This is a MediatorLiveData so that both the load use case and the LiveData returned by the
     * count update can feed the same result.
     */
    private val result = MediatorLiveData<Result<List<Broadcast>>>()

    private val broadcastFunction: (Result<List<Broadcast>>) -> List<Broadcast>? = {
        if (it is Result.Success) it.data
        else null
    }
    val broadcast: LiveData<List<Broadcast>?> = Transformations.map(result, broadcastFunction)

    /**
     * This is read each time the map runs, not when it is set, so the value from the most recent
     * getBroadcastList call decides how every later emission is shown.
     */
    private var isBroadcastListLoadingRequire = true
    private val loadingFunction: (Result<List<Broadcast>>) -> Boolean = {
        if (isBroadcastListLoadingRequire) {
            it is Result.Loading
        } else {
            // While loading is switched off, every state, Loading included, maps to false.
            false
        }
    }
    val loading: LiveData<Boolean> = Transformations.map(result, loadingFunction)

    fun getBroadcastByPosition(position: Int): Broadcast? {
        // Returns null when no list has loaded, but an index outside the list throws
        // IndexOutOfBoundsException.
        return broadcast.value?.get(position)
    }

    fun updateNotSeenCountByPosition(position: Int) {
        // Call this only after a successful load: broadcast.value is null otherwise, and !!
        // throws.
        val broadcasts = broadcast.value!!
        val updateResult = increaseNotSeenCountByPositionUseCase.execute(broadcasts, position)
        // Routes the updated list into result, so broadcast and loading see it like a fresh load.
        // Each source is removed once it has handed on its one result.
        result.addSource(updateResult) {
            result.value = it
            result.removeSource(updateResult)
        }
    }

    fun getBroadcastList(isLoadingRequire: Boolean) {
        // The flag is set before launching so that the Loading state this load posts is already
        // mapped with the new setting.
        isBroadcastListLoadingRequire = isLoadingRequire
        viewModelScope.launch {
            loadBroadcastUseCase.execute(result)
        }
    }

    fun getDisplayName(): String {
        return preferencesUseCase.getDisplayNamePreferences()
    }

    /**
     * Passes the current list to the use case, which picks the selected index.
     */
    fun getSelectedBroadcastPosition(broadcasts: List<Broadcast>): Int {
        return getSelectedBroadcastPositionUseCase.execute(broadcasts)
    }

    fun saveSelectedBroadcastId(id: String) {
        saveSelectedBroadcastIdUseCase.execute(id)
    }

}

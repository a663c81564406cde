/*
 * Holds state for a broadcast screen. It forwards the selected broadcast id and the last navigated
 * fragment index to use cases, and loads a broadcast's students for a given status. Loaded results
 * go into a mediator, and students exposes only the data of successful results, with null for any
 * other result.
 */
package com.valvilor.android.global.education.ui.broadcast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvilor.android.global.education.domain.broadcast.GetLastNavigatedFragmentIndexUseCase
import com.valvilor.android.global.education.domain.broadcast.LoadStudentsByBroadcastId
import com.valvilor.android.global.education.domain.broadcast.SaveLastNavigatedFragmentIndexUseCase
import com.valvilor.android.global.education.domain.broadcast.SaveSelectedBroadcastIdUseCase
import com.valvilor.android.global.education.entites.boradcast.BroadcastDetailStudent
import com.valvilor.android.global.education.entites.boradcast.BroadcastStatusEnum
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class BroadcastViewModel @Inject constructor(
    private val getLastNavigatedFragmentIndexUseCase: GetLastNavigatedFragmentIndexUseCase,
    private val saveLastNavigatedFragmentIndexUseCase: SaveLastNavigatedFragmentIndexUseCase,
    private val saveSelectedBroadcastIdUseCase: SaveSelectedBroadcastIdUseCase,
    private val loadStudentsByBroadcastId: LoadStudentsByBroadcastId
) : ViewModel() {

    private val studentResult = MediatorLiveData<Result<List<BroadcastDetailStudent>>>()

    /**
     * Any result other than Success maps to null, so observers get null instead of the list they
     * last saw.
     */
    val students: LiveData<List<BroadcastDetailStudent>?> = Transformations.map(studentResult) {
        if (it is Result.Success) it.data else null
    }

    fun saveSelectedBroadcastId(id: String) = saveSelectedBroadcastIdUseCase.execute(id)

    fun loadStudentsByBroadcastId(broadcastId: String, status: BroadcastStatusEnum) {
        viewModelScope.launch {
            // Each call adds its own source, and every added source keeps writing into
            // studentResult while it is observed. Whichever source emits last sets the value.
            studentResult.addSource(loadStudentsByBroadcastId.execute(broadcastId, status)) {
                studentResult.value = it
            }
        }
    }

    /**
     * A null index is passed on to the use case unchanged.
     */
    fun saveLastNavigatedFragmentIndex(index: String?) = saveLastNavigatedFragmentIndexUseCase.execute(index)

    fun getLastNavigatedFragmentIndex(): String? = getLastNavigatedFragmentIndexUseCase.execute()
}

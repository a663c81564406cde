/*
 * Exposes one broadcast and its students as LiveData derived from two MediatorLiveData results.
 * detailResult feeds detailContent and detailLoading; studentResult feeds students and
 * studentLoading, and through students also totalStudent. loadBroadcast must run first, because it
 * stores the id that the student, archive and delete calls read; until then those calls use an
 * empty id. Each load adds the use case's LiveData as a new source of its mediator and copies
 * every value straight in.
 */
package com.valvilor.android.global.education.ui.broadcastdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvilor.android.global.education.domain.broadcast.ArchiveBroadCastUseCase
import com.valvilor.android.global.education.domain.broadcast.DeleteBroadcastUseCase
import com.valvilor.android.global.education.domain.broadcast.LoadBroadcastDetailUseCase
import com.valvilor.android.global.education.domain.broadcast.LoadStudentsByBroadcastId
import com.valvilor.android.global.education.entites.boradcast.Broadcast
import com.valvilor.android.global.education.entites.boradcast.BroadcastDetailStudent
import com.valvilor.android.global.education.entites.boradcast.BroadcastStatusEnum
import com.valvilor.android.global.education.entites.user.ResponseMessage
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * One broadcast and its students. The id given to loadBroadcast is the one every later call acts
 * on. The archive and delete statuses emit only on success.
 */
class BroadcastDetailViewModel @Inject constructor(
    private val loadStudentsByBroadcastId: LoadStudentsByBroadcastId,
    private val archiveBroadCastUseCase: ArchiveBroadCastUseCase,
    private val deleteBroadcastUseCase: DeleteBroadcastUseCase,
    private val loadBroadcastDetailUseCase: LoadBroadcastDetailUseCase
) : ViewModel() {

    /**
     * Empty until loadBroadcast sets it.
     */
    private var broadcastId = ""

    private val detailResult = MediatorLiveData<Result<Broadcast>>()
    /**
     * Any result other than Success maps to null, so a Loading value clears the broadcast that was
     * shown.
     */
    val detailContent: LiveData<Broadcast?> = Transformations.map(detailResult) {
        (it as? Result.Success)?.data
    }
    val detailLoading: LiveData<Boolean> = Transformations.map(detailResult) {
        it is Result.Loading
    }

    /** False for a silent refresh, which keeps the list on screen while it reloads. */
    private var showStudentLoading = true
    private val studentResult = MediatorLiveData<Result<List<BroadcastDetailStudent>>>()
    val students: LiveData<List<BroadcastDetailStudent>?> = Transformations.map(studentResult) {
        (it as? Result.Success)?.data
    }
    val studentLoading: LiveData<Boolean> = Transformations.map(studentResult) {
        // Example: a refresh with showLoading false still emits Loading, but this maps it to
        // false, so no spinner appears.
        it is Result.Loading && showStudentLoading
    }
    /**
     * Example: three students give "3"; a null list gives null.
     */
    val totalStudent: LiveData<String> = Transformations.map(students) {
        it?.size?.toString()
    }

    private val _archiveBroadcastStatus = MutableLiveData<ResponseMessage>()
    val archiveBroadcastStatus: LiveData<ResponseMessage> = _archiveBroadcastStatus
    private val _deleteBroadcastStatus = MutableLiveData<ResponseMessage>()
    val deleteBroadcastStatus: LiveData<ResponseMessage> = _deleteBroadcastStatus

    private val _command = MutableLiveData<Command>()
    val command: LiveData<Command> = _command

    fun loadBroadcast(broadcastId: String) {
        this.broadcastId = broadcastId
        viewModelScope.launch {
            // Sources added earlier are never removed, so each one keeps writing into the mediator
            // whenever it emits.
            detailResult.addSource(loadBroadcastDetailUseCase.execute(broadcastId)) {
                detailResult.value = it
            }
        }
    }

    /** A null status lists every student. */
    fun loadStudentsByBroadcastId(status: BroadcastStatusEnum?, showLoading: Boolean) {
        viewModelScope.launch {
            // Set before the source is added, so that source's first Loading value is mapped with
            // the new flag.
            showStudentLoading = showLoading
            studentResult.addSource(loadStudentsByBroadcastId.execute(broadcastId, status)) {
                studentResult.value = it
            }
        }
    }

    /**
     * Only Success updates the status; any other result leaves observers untouched.
     */
    fun updateArchiveBroadcast(archive: Boolean) {
        viewModelScope.launch {
            val result = archiveBroadCastUseCase.execute(broadcastId, archive)
            if (result is Result.Success) _archiveBroadcastStatus.value = result.data
        }
    }

    fun deleteBroadcast() {
        viewModelScope.launch {
            val result = deleteBroadcastUseCase.execute(broadcastId)
            if (result is Result.Success) _deleteBroadcastStatus.value = result.data
        }
    }

    /**
     * detailContent is a mapped LiveData, and its value stays current only while it has an active
     * observer. With no broadcast loaded, nothing is sent.
     */
    fun makeEdit() {
        detailContent.value?.let { _command.value = Command.MakeEdit(it) }
    }
}

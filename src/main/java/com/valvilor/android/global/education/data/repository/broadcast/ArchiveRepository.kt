/*
 * Archive access for broadcasts. Loading the archive and changing a broadcast's archived flag go
 * to ArchiveApi. The id of the selected archived broadcast is kept in PreferenceStorage, so a
 * later reader gets the last id that was set.
 */
package com.valvilor.android.global.education.data.repository.broadcast

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.valvilor.android.global.education.data.api.ArchiveApi
import com.valvilor.android.global.education.data.preferences.PreferenceStorage
import com.valvilor.android.global.education.entites.boradcast.Broadcast
import com.valvilor.android.global.education.entites.user.ResponseMessage
import com.valvilor.android.global.education.utils.Result
import com.valvilor.android.global.education.utils.safeApiCall
import javax.inject.Inject

class ArchiveRepository @Inject constructor(
        private val archiveApi: ArchiveApi,
        private val preferenceStorage: PreferenceStorage
) {

    /**
     * The returned liveData block runs only while it has an active observer. It emits Loading,
     * then the single Result of the archive request, and then completes.
     */
    suspend fun loadArchivedBroadcast(): LiveData<Result<List<Broadcast>>> {
        return liveData {
            emit(Result.Loading)
            emit(safeApiCall { archiveApi.getArchivedBroadcasts() })
        }
    }

    suspend fun archiveBroadcast(broadcastId: String, archive: Boolean): Result<ResponseMessage> =
            safeApiCall { archiveApi.archiveBroadcast(broadcastId, archive) }

    fun setSelectedArchivedBroadcastId(id: String) {
        preferenceStorage.selectedArchivedBroadcastId = id
    }

    fun getSelectedArchivedBroadcastId(): String? = preferenceStorage.selectedArchivedBroadcastId
}

/*
 * Forwards ArchiveRepository's archived broadcasts into a caller-owned MediatorLiveData.
 */
package com.valvilor.android.global.education.domain.broadcast

import androidx.lifecycle.MediatorLiveData
import com.valvilor.android.global.education.data.repository.broadcast.ArchiveRepository
import com.valvilor.android.global.education.entites.boradcast.Broadcast
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject

class LoadArchiveBroadcast @Inject constructor(private val archiveRepository: ArchiveRepository) {
    suspend fun execute(result: MediatorLiveData<Result<List<Broadcast>>>) {
        // Values flow only while result is active. If loadArchivedBroadcast returns a LiveData
        // that was already added, addSource throws, because this lambda is a new observer.
        result.addSource(archiveRepository.loadArchivedBroadcast()) { result.value = it }
    }
}

package com.valvilor.android.global.education.domain.broadcast

import com.valvilor.android.global.education.data.repository.broadcast.ArchiveRepository
import com.valvilor.android.global.education.entites.user.ResponseMessage
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject

/**
 * archive true archives the broadcast, false takes it back to the active list.
 */
class ArchiveBroadCastUseCase @Inject constructor(private val archiveRepository: ArchiveRepository) {
    suspend fun execute(broadcastId: String, archive: Boolean): Result<ResponseMessage> =
        archiveRepository.archiveBroadcast(broadcastId, archive)
}

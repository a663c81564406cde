/*
 * Deletes one broadcast by id through BroadcastRepository and hands back the repository's Result
 * of ResponseMessage.
 */
package com.valvilor.android.global.education.domain.broadcast

import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository
import com.valvilor.android.global.education.entites.user.ResponseMessage
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject

class DeleteBroadcastUseCase @Inject constructor(private val broadcastRepository: BroadcastRepository) {
    /**
     * Suspends until the repository call completes and adds no checks on broadcastId.
     */
    suspend fun execute(broadcastId: String): Result<ResponseMessage> =
        broadcastRepository.deleteBroadcast(broadcastId)
}

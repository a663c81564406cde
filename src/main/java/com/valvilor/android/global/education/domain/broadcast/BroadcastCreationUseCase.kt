/*
 * Passes broadcast creation and editing requests straight to BroadcastRepository and returns its
 * Result unchanged, adding no checks of its own.
 */
package com.valvilor.android.global.education.domain.broadcast

import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository
import com.valvilor.android.global.education.entites.boradcast.BroadcastCreateModel
import com.valvilor.android.global.education.entites.user.ResponseMessage
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject

class BroadcastCreationUseCase @Inject constructor(private val broadcastRepository: BroadcastRepository) {
    suspend fun sendBroadcast(broadcastCreateModel: BroadcastCreateModel): Result<ResponseMessage> =
        broadcastRepository.sendBroadcast(broadcastCreateModel)

    /**
     * Takes the same model as sendBroadcast plus the id of the broadcast to change; both calls
     * suspend until the repository answers.
     */
    suspend fun updateBroadcast(broadcastId: String, broadcastCreateModel: BroadcastCreateModel): Result<ResponseMessage> =
        broadcastRepository.updateBroadcast(broadcastId, broadcastCreateModel)
}

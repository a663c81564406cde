/*
 * Calls BroadcastRepository.makeDone for one message and returns its LiveData of Boolean.
 */
package com.valvilor.android.global.education.domain.broadcast

import androidx.lifecycle.LiveData
import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject

class MakeDoneMessageUseCase @Inject constructor(private val broadcastRepository: BroadcastRepository) {
    /**
     * The flag is fixed at true; this class offers no way to pass false.
     */
    suspend fun execute(messageId: String): LiveData<Result<Boolean>> =
        broadcastRepository.makeDone(messageId, true)
}

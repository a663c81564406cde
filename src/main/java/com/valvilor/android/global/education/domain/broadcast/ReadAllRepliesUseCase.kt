/*
 * Calls MessageRepository.replyRead for one message and returns the LiveData carrying its Boolean
 * outcome.
 */
package com.valvilor.android.global.education.domain.broadcast

import androidx.lifecycle.LiveData
import com.valvilor.android.global.education.data.repository.message.MessageRepository
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject

class ReadAllRepliesUseCase @Inject constructor(private val messageRepository: MessageRepository) {
    /**
     * Backed by MessageRepository, unlike MakAsReadUseCase, which goes through
     * BroadcastRepository.
     */
    suspend fun execute(messageId: String): LiveData<Result<Boolean>> =
        messageRepository.replyRead(messageId)
}

/*
 * Deletes one reply under a message through MessageReplyRepository and returns the LiveData of its
 * outcome.
 */
package com.valvilor.android.global.education.domain.broadcast

import androidx.lifecycle.LiveData
import com.valvilor.android.global.education.data.repository.message.MessageReplyRepository
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject

class DeleteReplyMessageUseCase @Inject constructor(private val messageReplyRepository: MessageReplyRepository) {
    /**
     * Passes messageId and replyId in that order; the outcome is read by observing the returned
     * LiveData.
     */
    suspend fun execute(messageId: String, replyId: String): LiveData<Result<Boolean>> =
        messageReplyRepository.deleteReply(messageId, replyId)
}

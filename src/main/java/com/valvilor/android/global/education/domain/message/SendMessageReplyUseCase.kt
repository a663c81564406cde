/*
 * Adds a reply to a message through the message reply repository, reporting the outcome as
 * LiveData.
 */
package com.valvilor.android.global.education.domain.message

import androidx.lifecycle.LiveData
import com.valvilor.android.global.education.data.repository.message.MessageReplyRepository
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject

class SendMessageReplyUseCase @Inject constructor(private val messageReplyRepository: MessageReplyRepository) {
    /**
     * message and imageUrl may each be null and pass through unchanged, and type is forwarded as
     * given; nothing here checks that either text or image is set.
     */
    suspend fun execute(messageId: String, type: Int, message: String?, imageUrl: String?): LiveData<Result<Boolean>> =
        messageReplyRepository.addReply(messageId, type, message, imageUrl)
}

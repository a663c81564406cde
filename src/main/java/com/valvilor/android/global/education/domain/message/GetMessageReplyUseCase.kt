/*
 * Loads reply messages for a message id and type, wrapping each StudentMessage in a
 * ReadyStudentMessage.
 */
package com.valvilor.android.global.education.domain.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.valvilor.android.global.education.data.repository.message.MessageReplyRepository
import com.valvilor.android.global.education.entites.message.ReadyStudentMessage
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject

class GetMessageReplyUseCase @Inject constructor(private val messageReplyRepository: MessageReplyRepository) {
    /**
     * Transformations.map applies ReadyStudentMessageMapper to each value the repository LiveData
     * emits while observed; a Success of two messages becomes a Success of two wrappers in the
     * same order.
     */
    suspend fun execute(messageId: String, type: Int): LiveData<Result<List<ReadyStudentMessage>>?> =
        Transformations.map(messageReplyRepository.getReplyMessage(messageId, type), ReadyStudentMessageMapper)
}

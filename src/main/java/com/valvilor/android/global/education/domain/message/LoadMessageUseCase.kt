/*
 * Fetches the message list through MessageRepository and hands back its LiveData of Result
 * unchanged.
 */
package com.valvilor.android.global.education.domain.message

import androidx.lifecycle.LiveData

import com.valvilor.android.global.education.data.repository.message.MessageRepository
import com.valvilor.android.global.education.entites.message.Message
import com.valvilor.android.global.education.utils.Result

import javax.inject.Inject

class LoadMessageUseCase @Inject constructor(private val messageRepository: MessageRepository) {
    /**
     * A null archive flag reaches the repository unchanged, and the list inside a Result may
     * itself be null.
     */
    suspend fun execute(archive: Boolean?): LiveData<Result<List<Message>?>> =
        messageRepository.getMessages(archive)
}

/*
 * Reads, adds and deletes the replies on a message through MessageApi. Each method returns a
 * liveData block that emits Loading and then one final Result. Adding and deleting drop the
 * server's answer body, so any result that is not an Error, Empty included, becomes Success(true).
 */
package com.valvilor.android.global.education.data.repository.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.valvilor.android.global.education.data.api.MessageApi
import com.valvilor.android.global.education.entites.boradcast.MessageBody
import com.valvilor.android.global.education.entites.message.StudentMessage
import com.valvilor.android.global.education.utils.Result
import com.valvilor.android.global.education.utils.safeApiCall
import javax.inject.Inject

class MessageReplyRepository @Inject constructor(private val messageApi: MessageApi) {

    suspend fun getReplyMessage(messageId: String, type: Int): LiveData<Result<List<StudentMessage>>> = liveData {
        emit(Result.Loading)
        emit(safeApiCall { messageApi.getReplyMessage(messageId, type) })
    }

    /**
     * imageUrl is the address of an already uploaded photo, or null for a text-only reply.
     */
    suspend fun addReply(messageId: String, type: Int, message: String?, imageUrl: String?): LiveData<Result<Boolean>> = liveData {
        emit(Result.Loading)
        // MessageBody takes both fields even when one is null, so a photo-only reply sends a null
        // message.
        val result = safeApiCall { messageApi.addReplyMessage(messageId, type, MessageBody(message, imageUrl)) }
        if (result is Result.Error) emit(result) else emit(Result.Success(true))
    }

    /**
     * Example: when the delete request fails, observers see Loading and then that Error; otherwise
     * they see Loading and then Success(true).
     */
    suspend fun deleteReply(messageId: String, replyId: String): LiveData<Result<Boolean>> = liveData {
        emit(Result.Loading)
        val result = safeApiCall { messageApi.deleteMessage(messageId, replyId) }
        if (result is Result.Error) emit(result) else emit(Result.Success(true))
    }
}

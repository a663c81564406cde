/*
 * Message list, detail and read-state calls through MessageApi. Each method returns a liveData
 * block that, once observed, emits Loading and then the single Result of its request. markAsRead
 * sends markAsDone with true and passes the server's MessageResponse on. replyRead wraps the id in
 * a MessageIdObj and keeps only whether the call failed.
 */
package com.valvilor.android.global.education.data.repository.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.valvilor.android.global.education.data.api.MessageApi
import com.valvilor.android.global.education.entites.boradcast.MessageIdObj
import com.valvilor.android.global.education.entites.boradcast.MessageResponse
import com.valvilor.android.global.education.entites.message.Message
import com.valvilor.android.global.education.entites.message.MessageDetailResponse
import com.valvilor.android.global.education.utils.Result
import com.valvilor.android.global.education.utils.safeApiCall
import javax.inject.Inject

class MessageRepository @Inject constructor(private val messageApi: MessageApi) {

    /**
     * A null archive leaves the filter out, so the server answers with the inbox.
     */
    suspend fun getMessages(archive: Boolean?): LiveData<Result<List<Message>?>> = liveData {
        emit(Result.Loading)
        // The list inside Success is nullable, as the return type shows, so observers must check
        // both the Result and the list.
        emit(safeApiCall { messageApi.getMessages(archive) })
    }

    suspend fun getMessageDetail(messageId: String): LiveData<Result<MessageDetailResponse>> = liveData {
        emit(Result.Loading)
        emit(safeApiCall { messageApi.getMessageDetail(messageId) })
    }

    suspend fun markAsRead(messageId: String): LiveData<Result<MessageResponse>> = liveData {
        emit(Result.Loading)
        // Only true is ever sent here, so this repository can mark a message done but never clear
        // that flag.
        emit(safeApiCall { messageApi.markAsDone(true, messageId) })
    }

    /**
     * The answer's body is dropped; observers get true once the server has taken the call.
     */
    suspend fun replyRead(messageId: String): LiveData<Result<Boolean>> = liveData {
        emit(Result.Loading)
        val result = safeApiCall { messageApi.replyRead(MessageIdObj(messageId)) }
        if (result is Result.Error) emit(result) else emit(Result.Success(true))
    }
}

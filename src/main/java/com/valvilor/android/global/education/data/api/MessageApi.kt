/*
 * Retrofit endpoints for a student's messages: listing, details, replies and read state. Each is a
 * suspend call returning the raw Response. Several paths match the broadcast endpoints, such as
 * messages and messages/replies. Here the reply reads and writes also send a type query parameter.
 */
package com.valvilor.android.global.education.data.api

import com.valvilor.android.global.education.entites.boradcast.MessageBody
import com.valvilor.android.global.education.entites.boradcast.MessageIdObj
import com.valvilor.android.global.education.entites.boradcast.MessageResponse
import com.valvilor.android.global.education.entites.message.Message
import com.valvilor.android.global.education.entites.message.MessageDetailResponse
import com.valvilor.android.global.education.entites.message.StudentMessage
import com.valvilor.android.global.education.entites.user.ResponseMessage
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface MessageApi {

    /**
     * A null archive leaves the archive parameter out of the request.
     */
    @GET("students/messages")
    suspend fun getMessages(@Query("archive") archive: Boolean?): Response<List<Message>>

    @GET("messages/details")
    suspend fun getMessageDetail(@Query("id") messageId: String): Response<MessageDetailResponse>

    /**
     * Sends the read flag with the message id to the messages path, the same request shape as
     * markAsRead in BroadcastApi.
     */
    @PUT("messages")
    suspend fun markAsDone(
        @Query("read") read: Boolean,
        @Query("id") messageId: String
    ): Response<MessageResponse>

    @GET("messages/replies")
    suspend fun getReplyMessage(
        @Query("id") messageId: String,
        @Query("type") type: Int
    ): Response<List<StudentMessage>>

    @PUT("messages/replies")
    suspend fun addReplyMessage(
        @Query("id") messageId: String,
        @Query("type") type: Int,
        @Body messageBody: MessageBody
    ): Response<ResponseMessage>

    /**
     * The message id goes in a MessageIdObj body here, whereas the other reply calls put it in the
     * id query.
     */
    @PUT("messages/read-all-replies")
    suspend fun replyRead(@Body messageIdObj: MessageIdObj): Response<MessageResponse>

    /**
     * Uses the same path and parameters as deleteReply in BroadcastApi, but parses the response
     * body as ResponseMessage.
     */
    @DELETE("messages/replies")
    suspend fun deleteMessage(
        @Query("id") messageId: String,
        @Query("rid") replyId: String
    ): Response<ResponseMessage>

}

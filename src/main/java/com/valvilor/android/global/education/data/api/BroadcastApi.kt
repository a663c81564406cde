/*
 * Retrofit endpoints for broadcasts and for the per-student messages and replies under them. Each
 * is a suspend call returning the raw Response. Broadcasts are selected by an id query parameter,
 * and create and update send the same BroadcastCreateModel body. Several calls share a path and
 * differ only in the query flags they send.
 */
package com.valvilor.android.global.education.data.api

import com.valvilor.android.global.education.entites.boradcast.Broadcast
import com.valvilor.android.global.education.entites.boradcast.BroadcastCreateModel
import com.valvilor.android.global.education.entites.boradcast.BroadcastCreateStudent
import com.valvilor.android.global.education.entites.boradcast.BroadcastDetailStudent
import com.valvilor.android.global.education.entites.boradcast.BroadcastMessage
import com.valvilor.android.global.education.entites.boradcast.ClassModel
import com.valvilor.android.global.education.entites.boradcast.MessageBody
import com.valvilor.android.global.education.entites.boradcast.MessageResponse
import com.valvilor.android.global.education.entites.user.ResponseMessage
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface BroadcastApi {

    @DELETE("broadcast")
    suspend fun deleteBroadcast(@Query("id") broadcastId: String): Response<ResponseMessage>

    /**
     * A reply is addressed by two values: its parent message id goes in id and its own reply id
     * goes in rid.
     */
    @DELETE("messages/replies")
    suspend fun deleteReply(
        @Query("id") messageId: String,
        @Query("rid") replyId: String
    ): Response<MessageResponse>

    @GET("broadcast/details")
    suspend fun getBroadcastDetail(
        @Query("id") broadcastId: String
    ): Response<Broadcast>

    @GET("broadcast")
    suspend fun getBroadcasts(
    ): Response<List<Broadcast>>

    @GET("classroom/classes")
    suspend fun getClassList(): Response<List<ClassModel>>

    @GET("messages/replies")
    suspend fun getRepliesByMessageId(@Query("id") messageId: String): Response<List<BroadcastMessage>>

    /**
     * status is passed through as a plain string filter; a null status is left out.
     */
    @GET("messages")
    suspend fun getStudentByBroadcastId(
        @Query("broadcast") broadcastId: String,
        @Query("status") status: String?
    ): Response<List<BroadcastDetailStudent>>

    /**
     * Students are listed for one class, selected by the class query parameter.
     */
    @GET("classroom/students")
    suspend fun getStudentList(@Query("class") classId: String): Response<List<BroadcastCreateStudent>>

    /**
     * Uses the same PUT messages path as markAsRead; the two differ only in sending done rather
     * than read.
     */
    @PUT("messages")
    suspend fun makeDone(
        @Query("id") messageId: String,
        @Query("done") done: Boolean
    ): Response<MessageResponse>

    /**
     * Retrofit names each query parameter, so the parameter order here, which differs from
     * makeDone, does not change the request.
     */
    @PUT("messages")
    suspend fun markAsRead(
        @Query("read") read: Boolean,
        @Query("id") messageId: String
    ): Response<MessageResponse>

    @POST("broadcast")
    suspend fun sendBroadcast(@Body broadcastCreateModel: BroadcastCreateModel): Response<ResponseMessage>

    /**
     * A reply is added with PUT on the replies path. The parent message id goes in the query and
     * the text goes in the MessageBody request body.
     */
    @PUT("messages/replies")
    suspend fun sendReply(
        @Query("id") messageId: String,
        @Body message: MessageBody
    ): Response<MessageResponse>

    /**
     * Update reuses the create model and sends it to the same broadcast path with PUT. The
     * broadcast to change is chosen by the id query parameter.
     */
    @PUT("broadcast")
    suspend fun updateBroadcast(
        @Query("id") broadcastId: String,
        @Body broadcastCreateModel: BroadcastCreateModel
    ): Response<ResponseMessage>

}

/*
 * Retrofit interface for the broadcast archive endpoint. GET lists archived broadcasts, and PUT on
 * the same path sets or clears the archived flag of one broadcast, which it sends as the id and
 * archive query parameters.
 */
package com.valvilor.android.global.education.data.api

import com.valvilor.android.global.education.entites.boradcast.Broadcast
import com.valvilor.android.global.education.entites.user.ResponseMessage
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface ArchiveApi {

    @GET("broadcast/archive")
    suspend fun getArchivedBroadcasts(): Response<List<Broadcast>>

    @PUT("broadcast/archive")
    suspend fun archiveBroadcast(
        @Query("id") broadcastId: String,
        @Query("archive") archive: Boolean
    ): Response<ResponseMessage>
}

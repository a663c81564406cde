/*
 * Retrofit calls for notifications. Two GETs fetch counts, one for broadcasts and one for
 * messages. The push token is added with a POST whose JSON body wraps it, and it is removed with a
 * DELETE that passes it as the token query parameter.
 */
package com.valvilor.android.global.education.data.api

import com.valvilor.android.global.education.entites.notification.FirebaseToken
import com.valvilor.android.global.education.entites.notification.NotiCount
import com.valvilor.android.global.education.entites.user.ResponseMessage
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationApi {

    @GET("notifications/broadcast/count")
    suspend fun getBroadcastNotiCount(): Response<NotiCount>

    @GET("notifications/messages/count")
    suspend fun getMessageNotiCount(): Response<NotiCount>

    @POST("notifications/token")
    suspend fun registerFirebaseToken(@Body firebaseToken: FirebaseToken): Response<ResponseMessage>

    @DELETE("notifications/token")
    suspend fun unregisterFirebaseToken(@Query("token") token: String): Response<ResponseMessage>
}

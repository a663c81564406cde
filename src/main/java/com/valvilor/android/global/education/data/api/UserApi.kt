/*
 * Retrofit endpoints that read the profile at users/profile and update it with PUT on the same
 * path. The update sends a UserModel body and answers with a ResponseMessage, not a UserProfile.
 */
package com.valvilor.android.global.education.data.api

import com.valvilor.android.global.education.entites.user.ResponseMessage
import com.valvilor.android.global.education.entites.user.UserModel
import com.valvilor.android.global.education.entites.user.UserProfile
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface UserApi {

    @GET("users/profile")
    suspend fun getUserProfile(): Response<UserProfile>

    @PUT("users/profile")
    suspend fun updateUserProfile(@Body userModel: UserModel): Response<ResponseMessage>

}

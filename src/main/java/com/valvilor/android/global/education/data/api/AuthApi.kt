/*
 * Declares Retrofit endpoints for creating accounts and signing in. Each is a suspend call
 * returning the raw Response, so callers check the HTTP status and body themselves. Password
 * sign-up sends a form body, login sends the credentials as request headers, and the Google calls
 * pass a token as a query parameter.
 */
package com.valvilor.android.global.education.data.api

import com.valvilor.android.global.education.entites.auth.AuthResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi {

    /**
     * Sends the fields as a form body.
     */
    @FormUrlEncoded
    @POST("signup")
    suspend fun signUp(
        @Field("username") userName: String,
        @Field("password") password: String,
        @Field("email") mail: String?,
        @Field("firstName") firstName: String,
        @Field("lastName") lastName: String,
        @Field("usertype") userType: Int,
        @Field("code") classCode: String?
    ): Response<AuthResponse>

    /**
     * The leading slash makes this path absolute from the host root, so any path in the base URL
     * is dropped, unlike the relative paths here.
     */
    @GET("/api/v2/login")
    suspend fun login(
        @Header("username") userName: String,
        @Header("password") password: String
    ): Response<AuthResponse>

    @GET("google/signin")
    suspend fun validateGoogleSignInToken(@Query("d_token") token: String): Response<AuthResponse>

    /**
     * A null classCode leaves the code parameter out of the URL.
     */
    @POST("google/signup")
    suspend fun validateGoogleSignUpToken(
        @Query("d_token") token: String,
        @Query("type") userType: Int,
        @Query("code") classCode: String?
    ): Response<AuthResponse>

}

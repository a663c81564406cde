package com.valvilor.android.global.education.data.api

import com.valvilor.android.global.education.entites.user.ForgetPwdResponse
import com.valvilor.android.global.education.entites.user.ResponseMessage
import com.valvilor.android.global.education.entites.user.UserBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PasswordApi {

    /**
     * Looks the user name up and answers with the account the reset code would be sent for.
     */
    @POST("password/check")
    suspend fun checkUserName(@Body userBody: UserBody): Response<ForgetPwdResponse>

    @POST("password/sendcode")
    suspend fun sendResetCode(@Body forgetPwdResponse: ForgetPwdResponse): Response<ResponseMessage>
}

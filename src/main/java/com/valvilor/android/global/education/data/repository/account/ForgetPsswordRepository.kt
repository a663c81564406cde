/*
 * Runs the two password-reset calls inside safeApiCall, so callers get a Result instead of a raw
 * Response. checkUserName answers with a ForgetPwdResponse, the same type that sendResetCode
 * takes, so that answer can be passed straight to the second call.
 */
package com.valvilor.android.global.education.data.repository.account

import com.valvilor.android.global.education.data.api.PasswordApi
import com.valvilor.android.global.education.entites.user.ForgetPwdResponse
import com.valvilor.android.global.education.entites.user.ResponseMessage
import com.valvilor.android.global.education.entites.user.UserBody
import com.valvilor.android.global.education.utils.Result
import com.valvilor.android.global.education.utils.safeApiCall
import javax.inject.Inject

class ForgetPsswordRepository @Inject constructor(private val passwordApi: PasswordApi) {

    suspend fun checkUserName(userBody: UserBody): Result<ForgetPwdResponse> =
        safeApiCall { passwordApi.checkUserName(userBody) }

    suspend fun sendResetCode(forgetPwdResponse: ForgetPwdResponse): Result<ResponseMessage> =
        safeApiCall { passwordApi.sendResetCode(forgetPwdResponse) }
}

/*
 * Reads the user profile and sends profile updates through UserApi. Each call runs inside
 * safeApiCall, which turns the Retrofit Response into a Result. The update answers with a
 * ResponseMessage, not with the stored profile.
 */
package com.valvilor.android.global.education.data.repository.account

import com.valvilor.android.global.education.data.api.UserApi
import com.valvilor.android.global.education.entites.user.ResponseMessage
import com.valvilor.android.global.education.entites.user.UserModel
import com.valvilor.android.global.education.entites.user.UserProfile
import com.valvilor.android.global.education.utils.Result
import com.valvilor.android.global.education.utils.safeApiCall
import javax.inject.Inject

class UserRepository @Inject constructor(private val userApi: UserApi) {

    suspend fun getUserProfile(): Result<UserProfile> = safeApiCall { userApi.getUserProfile() }

    suspend fun updateUserProfile(userModel: UserModel): Result<ResponseMessage> =
        safeApiCall { userApi.updateUserProfile(userModel) }
}

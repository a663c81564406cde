/*
 * Sends the edited first name, last name, email and password to the user repository and returns
 * its Result, which holds a response message.
 */
package com.valvilor.android.global.education.domain.user

import com.valvilor.android.global.education.data.repository.account.UserRepository
import com.valvilor.android.global.education.entites.user.ResponseMessage
import com.valvilor.android.global.education.entites.user.UserModel
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject

class ProfileEditUseCase @Inject constructor(private val userRepository: UserRepository) {
    suspend fun execute(userModel: UserModel): Result<ResponseMessage> = userRepository.updateUserProfile(userModel)
}

/*
 * Exposes the user profile as one suspend call: execute() returns the repository's Result holding
 * a UserProfile, unchanged.
 */
package com.valvilor.android.global.education.domain.user

import com.valvilor.android.global.education.data.repository.account.UserRepository
import com.valvilor.android.global.education.entites.user.UserProfile
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject

class UserProfileUseCase @Inject constructor(private val userRepository: UserRepository) {
    suspend fun execute(): Result<UserProfile> = userRepository.getUserProfile()
}

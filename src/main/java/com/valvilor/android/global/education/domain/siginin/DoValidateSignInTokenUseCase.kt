/*
 * Validates a Google sign-in token through AuthRepository and returns the repository's LiveData,
 * so callers observe a Boolean Result rather than getting an answer directly.
 */
package com.valvilor.android.global.education.domain.siginin

import androidx.lifecycle.LiveData

import com.valvilor.android.global.education.data.repository.auth.AuthRepository
import com.valvilor.android.global.education.utils.Result

import javax.inject.Inject

class DoValidateSignInTokenUseCase @Inject constructor(private val authRepository: AuthRepository) {
    /**
     * Hands the token to the Google login validation.
     */
    suspend fun execute(token: String): LiveData<Result<Boolean>> =
        authRepository.validateWithGoogleLoginToken(token)
}

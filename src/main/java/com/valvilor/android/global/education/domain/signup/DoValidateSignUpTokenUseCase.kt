/*
 * Validates a Google sign-up through AuthRepository. It passes GoogleAuthParams on unchanged and
 * returns LiveData whose Result carries a SignUpReturnType, so callers read the outcome from that
 * type once the Result is Success.
 */
package com.valvilor.android.global.education.domain.signup

import androidx.lifecycle.LiveData

import com.valvilor.android.global.education.data.repository.auth.AuthRepository
import com.valvilor.android.global.education.entites.auth.GoogleAuthParams
import com.valvilor.android.global.education.entites.auth.SignUpReturnType
import com.valvilor.android.global.education.utils.Result

import javax.inject.Inject

class DoValidateSignUpTokenUseCase @Inject constructor(private val authRepository: AuthRepository) {
    /**
     * Unlike sign-in, this check takes the full GoogleAuthParams and yields a SignUpReturnType.
     */
    suspend fun execute(googleAuthParams: GoogleAuthParams): LiveData<Result<SignUpReturnType>> =
        authRepository.validateWithGoogleSignUpToken(googleAuthParams)
}

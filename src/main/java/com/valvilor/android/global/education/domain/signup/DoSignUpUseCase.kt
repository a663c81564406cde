/*
 * Passes the sign-up parameters straight to the auth repository. The outcome comes back as
 * LiveData of Result rather than a plain Result, so a caller observes it to learn success and the
 * sign-up path taken.
 */
package com.valvilor.android.global.education.domain.signup

import androidx.lifecycle.LiveData
import com.valvilor.android.global.education.data.repository.auth.AuthRepository
import com.valvilor.android.global.education.entites.auth.SignUpParams
import com.valvilor.android.global.education.entites.auth.SignUpReturnType
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject

class DoSignUpUseCase @Inject constructor(private val authRepository: AuthRepository) {
    suspend fun execute(signUpParams: SignUpParams): LiveData<Result<SignUpReturnType>> =
        authRepository.doSignUp(signUpParams)
}

/*
 * Signs a user in with a name and password by delegating to AuthRepository and returning its
 * LiveData of a Boolean Result.
 */
package com.valvilor.android.global.education.domain.siginin

import androidx.lifecycle.LiveData

import com.valvilor.android.global.education.data.repository.auth.AuthRepository
import com.valvilor.android.global.education.utils.Result

import javax.inject.Inject

class DoSignInUserCase @Inject constructor(private val authRepository: AuthRepository) {
    suspend fun execute(userName: String, password: String): LiveData<Result<Boolean>> =
        authRepository.doSignIn(userName, password)
}

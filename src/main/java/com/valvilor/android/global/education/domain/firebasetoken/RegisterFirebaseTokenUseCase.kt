/*
 * Passes a token to the firebase token repository's registerFirebaseToken and returns its
 * Result<Boolean>.
 */
package com.valvilor.android.global.education.domain.firebasetoken

import com.valvilor.android.global.education.data.repository.firebasetoken.FirebaseTokenRepository
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject

class RegisterFirebaseTokenUseCase @Inject constructor(private val firebaseTokenRepository: FirebaseTokenRepository) {
    /**
     * Suspends, so it must run inside a coroutine; the Result is returned untouched.
     */
    suspend fun execute(token: String): Result<Boolean> = firebaseTokenRepository.registerFirebaseToken(token)
}

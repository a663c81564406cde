/*
 * Hands a token to the firebase token repository's saveFirebaseToken.
 */
package com.valvilor.android.global.education.domain.firebasetoken

import com.valvilor.android.global.education.data.repository.firebasetoken.FirebaseTokenRepository
import javax.inject.Inject

class SaveFirebaseTokenUseCase @Inject constructor(private val firebaseTokenRepository: FirebaseTokenRepository) {
    /**
     * Unlike registering, this call does not suspend, so it can run outside a coroutine.
     */
    fun execute(token: String) = firebaseTokenRepository.saveFirebaseToken(token)
}

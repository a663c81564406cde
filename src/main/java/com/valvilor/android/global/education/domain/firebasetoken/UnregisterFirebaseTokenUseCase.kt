package com.valvilor.android.global.education.domain.firebasetoken

import com.valvilor.android.global.education.data.repository.firebasetoken.FirebaseTokenRepository
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class UnregisterFirebaseTokenUseCase @Inject constructor(private val firebaseTokenRepository: FirebaseTokenRepository) {

    /**
     * Logout of a push user: the token is unregistered while the session still signs the request,
     * then the session is cleared.
     */
    fun execute(token: String) {
        runBlocking { firebaseTokenRepository.unregisterFirebaseToken(token) }
        firebaseTokenRepository.logout()
    }

    suspend fun executeNotLogout(token: String): Result<Boolean> =
        firebaseTokenRepository.unregisterFirebaseToken(token)
}

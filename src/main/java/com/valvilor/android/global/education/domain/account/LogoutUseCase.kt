/*
 * Exposes one logout action that forwards straight to FirebaseTokenRepository and returns whatever
 * that call returns.
 */
package com.valvilor.android.global.education.domain.account

import com.valvilor.android.global.education.data.repository.firebasetoken.FirebaseTokenRepository
import javax.inject.Inject

class LogoutUseCase @Inject constructor(private val firebaseTokenRepository: FirebaseTokenRepository) {
    fun execute() = firebaseTokenRepository.logout()
}

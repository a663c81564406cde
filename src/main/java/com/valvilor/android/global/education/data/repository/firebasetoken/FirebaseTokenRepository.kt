/*
 * Keeps the push token in PreferenceStorage and registers or removes it on the server through
 * NotificationApi. Both server calls reduce the ResponseMessage answer to a Boolean Result, so
 * callers learn only success or the error. logout clears the stored session and push tokens
 * locally without calling the server; unregisterFirebaseToken is a separate call.
 */
package com.valvilor.android.global.education.data.repository.firebasetoken

import com.valvilor.android.global.education.data.api.NotificationApi
import com.valvilor.android.global.education.data.preferences.PreferenceStorage
import com.valvilor.android.global.education.entites.notification.FirebaseToken
import com.valvilor.android.global.education.entites.user.ResponseMessage
import com.valvilor.android.global.education.utils.Result
import com.valvilor.android.global.education.utils.safeApiCall
import javax.inject.Inject

class FirebaseTokenRepository @Inject constructor(
        private val preferenceStorage: PreferenceStorage,
        private val notificationApi: NotificationApi
) {

    fun saveFirebaseToken(token: String) {
        preferenceStorage.fbInstanceId = token
    }

    suspend fun registerFirebaseToken(token: String): Result<Boolean> =
        toBoolean(safeApiCall { notificationApi.registerFirebaseToken(FirebaseToken(token)) })

    suspend fun unregisterFirebaseToken(token: String): Result<Boolean> =
        toBoolean(safeApiCall { notificationApi.unregisterFirebaseToken(token) })

    /**
     * Ends the session: without a token MainActivity sends the user to sign-in, and without the
     * push token the next sign-in registers it again.
     */
    fun logout() {
        preferenceStorage.token = null
        preferenceStorage.fbInstanceId = null
    }

    private fun toBoolean(result: Result<ResponseMessage>): Result<Boolean> = when (result) {
        is Result.Success, Result.Empty -> Result.Success(true)
        is Result.Error -> result
        Result.Loading -> Result.Loading
    }
}

/*
 * Forwards two suspend calls to the password repository. One checks a user name and yields a
 * ForgetPwdResponse; the other takes a ForgetPwdResponse and sends a reset code. Both return the
 * repository's Result unchanged.
 */
package com.valvilor.android.global.education.domain.account

import com.valvilor.android.global.education.data.repository.account.ForgetPsswordRepository
import com.valvilor.android.global.education.entites.user.ForgetPwdResponse
import com.valvilor.android.global.education.entites.user.ResponseMessage
import com.valvilor.android.global.education.entites.user.UserBody
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject

class ForgetPwdUseCase @Inject constructor(private val forgetPsswordRepository: ForgetPsswordRepository) {

    suspend fun executeCheckUserName(userBody: UserBody): Result<ForgetPwdResponse> =
        forgetPsswordRepository.checkUserName(userBody)

    /**
     * This takes the same type that the user-name check returns, so the two calls can be chained.
     */
    suspend fun executeSendCode(forgetPwdResponse: ForgetPwdResponse): Result<ResponseMessage> =
        forgetPsswordRepository.sendResetCode(forgetPwdResponse)
}

/*
 * Turns a Result holding student messages into a Result holding ReadyStudentMessage values by
 * implementing the androidx Function interface, so one apply call does the whole conversion.
 */
package com.valvilor.android.global.education.domain.message

import androidx.arch.core.util.Function

import com.valvilor.android.global.education.entites.message.ReadyStudentMessage
import com.valvilor.android.global.education.entites.message.StudentMessage
import com.valvilor.android.global.education.utils.Result

// Wraps each student message in a ReadyStudentMessage; other result states pass through.
internal object ReadyStudentMessageMapper : Function<Result<List<StudentMessage>>?, Result<List<ReadyStudentMessage>>?> {
    /**
     * The declared input is nullable but the return type is not; a null input matches no branch,
     * so it reaches the else branch and throws.
     */
    override fun apply(input: Result<List<StudentMessage>>?): Result<List<ReadyStudentMessage>> =
        when (input) {
            is Result.Success<List<StudentMessage>> -> {
                val data = input.data

                // Order and count are kept: two StudentMessage items give two ReadyStudentMessage
                // items, and an empty list gives an empty Success.
                val response = data.map { messageReply ->
                    ReadyStudentMessage(message = messageReply)
                }

                Result.Success(response)
            }

            Result.Empty -> {
                Result.Empty
            }

            is Result.Error -> {
                Result.Error(input.exception)
            }
            Result.Loading -> {
                Result.Loading
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
}

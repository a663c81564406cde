/*
 * Maps each Result emitted by the repository's replies LiveData for one message into a Result of
 * ReadyMessage lists.
 */
package com.valvilor.android.global.education.domain.broadcast

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository
import com.valvilor.android.global.education.entites.boradcast.ReadyMessage
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject

/**
 * Wraps each reply of the thread in a ReadyMessage; other result states pass through.
 */
class GetReplyUseCase @Inject constructor(private val broadcastRepository: BroadcastRepository) {
    /**
     * The mapping runs on the main thread for each emitted value, and only while the returned
     * LiveData is observed.
     */
    suspend fun execute(messageId: String): LiveData<Result<List<ReadyMessage>>> =
        Transformations.map(broadcastRepository.getRepliesByMessageId(messageId)) { result ->
            when (result) {
                is Result.Success -> Result.Success(result.data.map { ReadyMessage(it) })
                is Result.Error -> Result.Error(result.exception)
                // With no else branch, this when must name every Result state, so adding a new
                // state breaks compilation here until it is mapped.
                Result.Empty -> Result.Empty
                Result.Loading -> Result.Loading
            }
        }
}

/*
 * Calls BroadcastRepository.disposeRealTimeMessaging; execute is not suspending, so it can run
 * outside a coroutine.
 */
package com.valvilor.android.global.education.domain.broadcast

import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository
import javax.inject.Inject

class DisposeRealTimeMessagingUseCase @Inject constructor(private val broadcastRepository: BroadcastRepository) {
    fun execute() = broadcastRepository.disposeRealTimeMessaging()
}

/*
 * Fetches the message notification count from the notification repository, the message counterpart
 * of the broadcast count.
 */
package com.valvilor.android.global.education.domain.notification

import com.valvilor.android.global.education.data.repository.notification.NotificationRepository
import com.valvilor.android.global.education.entites.notification.NotiCount
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject

class MessageNotiCountUseCase @Inject constructor(private val notificationRepository: NotificationRepository) {
    /**
     * Takes no arguments and suspends; the Result holding the NotiCount is returned unchanged.
     */
    suspend fun execute(): Result<NotiCount> = notificationRepository.getMessageNotiCount()
}

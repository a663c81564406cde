/*
 * Exposes two suspending count lookups, one for broadcasts and one for messages. Each runs its
 * NotificationApi call inside safeApiCall, so callers receive a Result<NotiCount> and never the
 * raw API reply.
 */
package com.valvilor.android.global.education.data.repository.notification

import com.valvilor.android.global.education.data.api.NotificationApi
import com.valvilor.android.global.education.entites.notification.NotiCount
import com.valvilor.android.global.education.utils.Result
import com.valvilor.android.global.education.utils.safeApiCall
import javax.inject.Inject

class NotificationRepository @Inject constructor(private val notificationApi: NotificationApi) {

    suspend fun getBroadcastNotiCount(): Result<NotiCount> =
        safeApiCall { notificationApi.getBroadcastNotiCount() }

    suspend fun getMessageNotiCount(): Result<NotiCount> =
        safeApiCall { notificationApi.getMessageNotiCount() }
}

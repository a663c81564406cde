/*
 * Returns BroadcastRepository's LiveData of the students attached to one broadcast, passing a
 * status filter through unchanged.
 */
package com.valvilor.android.global.education.domain.broadcast

import androidx.lifecycle.LiveData
import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository
import com.valvilor.android.global.education.entites.boradcast.BroadcastDetailStudent
import com.valvilor.android.global.education.entites.boradcast.BroadcastStatusEnum
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject

class LoadStudentsByBroadcastId @Inject constructor(private val broadcastRepository: BroadcastRepository) {
    /**
     * status is nullable and is forwarded as it is, so the repository decides how null is treated.
     */
    suspend fun execute(broadcastId: String, status: BroadcastStatusEnum?): LiveData<Result<List<BroadcastDetailStudent>>> =
        broadcastRepository.loadStudentByBroadcastId(broadcastId, status)
}

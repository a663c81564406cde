/*
 * Loads one Broadcast by id for callers through a suspend call whose LiveData comes straight from
 * BroadcastRepository.
 */
package com.valvilor.android.global.education.domain.broadcast

import androidx.lifecycle.LiveData

import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository
import com.valvilor.android.global.education.entites.boradcast.Broadcast
import com.valvilor.android.global.education.utils.Result

import javax.inject.Inject

/**
 * Forwards to the repository unchanged.
 */
class LoadBroadcastDetailUseCase @Inject constructor(private val broadcastRepository: BroadcastRepository) {
    /**
     * The id is not checked here; callers observe the returned LiveData for the Result.
     */
    suspend fun execute(broadcastId: String): LiveData<Result<Broadcast>> =
        broadcastRepository.getBroadcastDetail(broadcastId)
}

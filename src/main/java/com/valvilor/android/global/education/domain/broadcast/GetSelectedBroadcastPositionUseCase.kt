package com.valvilor.android.global.education.domain.broadcast

import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository
import com.valvilor.android.global.education.entites.boradcast.Broadcast
import javax.inject.Inject

/**
 * The position of the stored selected broadcast, or 0 when it is not in the list.
 */
class GetSelectedBroadcastPositionUseCase @Inject constructor(private val broadcastRepository: BroadcastRepository) {
    fun execute(broadcasts: List<Broadcast>): Int {
        val selectedId = broadcastRepository.getSelectedBroadcastId()
        return broadcasts.indexOfFirst { it.id == selectedId }.coerceAtLeast(0)
    }
}

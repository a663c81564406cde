/*
 * Returns the index of ArchiveRepository's selected archived broadcast in a given list, or 0 when
 * it is absent.
 */
package com.valvilor.android.global.education.domain.broadcast

import com.valvilor.android.global.education.data.repository.broadcast.ArchiveRepository
import com.valvilor.android.global.education.entites.boradcast.Broadcast
import javax.inject.Inject

class GetSeletedArchivedBroadcastPositionUseCase @Inject constructor(private val archiveRepository: ArchiveRepository) {
    fun execute(broadcasts: List<Broadcast>): Int {
        val selectedId = archiveRepository.getSelectedArchivedBroadcastId()
        // No match gives -1, which is raised to 0. For example, with ids a, b and c and b
        // selected, the result is 1.
        return broadcasts.indexOfFirst { it.id == selectedId }.coerceAtLeast(0)
    }
}

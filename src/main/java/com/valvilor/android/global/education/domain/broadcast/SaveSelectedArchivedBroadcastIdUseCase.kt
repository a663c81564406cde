/*
 * Records the selected archived broadcast id in the archive repository.
 */
package com.valvilor.android.global.education.domain.broadcast

import com.valvilor.android.global.education.data.repository.broadcast.ArchiveRepository
import javax.inject.Inject

class SaveSelectedArchivedBroadcastIdUseCase @Inject constructor(private val archiveRepository: ArchiveRepository) {
    /**
     * The id reaches the setter unchanged and the setter's return value is returned.
     */
    fun execute(id: String) = archiveRepository.setSelectedArchivedBroadcastId(id)
}

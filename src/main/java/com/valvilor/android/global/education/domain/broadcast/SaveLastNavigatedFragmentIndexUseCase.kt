/*
 * Saves a last navigated fragment index through the broadcast repository, skipping the call when
 * the index is null.
 */
package com.valvilor.android.global.education.domain.broadcast

import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository
import javax.inject.Inject

class SaveLastNavigatedFragmentIndexUseCase @Inject constructor(private val broadcastRepository: BroadcastRepository) {
    fun execute(index: String?) {
        // On null nothing is stored, so whatever index was saved before stays; "3" is passed on as
        // "3".
        index?.let { broadcastRepository.setLastNavigatedFragmentIndex(it) }
    }
}

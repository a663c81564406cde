/*
 * Forwards BroadcastRepository's broadcast list LiveData into a caller-owned MediatorLiveData,
 * mirroring each emitted Result as it is.
 */
package com.valvilor.android.global.education.domain.broadcast

import androidx.lifecycle.MediatorLiveData
import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository
import com.valvilor.android.global.education.entites.boradcast.Broadcast
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject

class LoadBroadcastUseCase @Inject constructor(private val broadcastRepository: BroadcastRepository) {
    suspend fun execute(result: MediatorLiveData<Result<List<Broadcast>>>) {
        // Updates reach result only while it has active observers, and each call registers one
        // more source.
        result.addSource(broadcastRepository.loadBroadcast()) { result.value = it }
    }
}

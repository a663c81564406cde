package com.valvilor.android.global.education.domain.broadcast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valvilor.android.global.education.entites.boradcast.Broadcast
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject

/**
 * Counts one more unseen reply on the broadcast at the position, in place.
 */
class IncreaseNotSeenCountByPositionUseCase @Inject constructor() {
    fun execute(broadcasts: List<Broadcast>, position: Int): LiveData<Result<List<Broadcast>>> {
        broadcasts[position].broadcastStatus.notSeen++
        return MutableLiveData(Result.Success(broadcasts))
    }
}

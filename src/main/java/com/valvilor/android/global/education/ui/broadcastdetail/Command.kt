package com.valvilor.android.global.education.ui.broadcastdetail

import com.valvilor.android.global.education.entites.boradcast.Broadcast

/**
 * One-off orders from BroadcastDetailViewModel to its fragment.
 */
sealed class Command {
    class MakeEdit(val broadcast: Broadcast) : Command()
}

/*
 * Logs a debug line for each non-null read-message response and ignores null. It keeps no state,
 * so one instance can serve any number of sources.
 */
package com.valvilor.android.global.education.ui.message.messagedetail

import androidx.lifecycle.Observer
import com.valvilor.android.global.education.entites.boradcast.MessageResponse
import timber.log.Timber

object ReadMessageObserver : Observer<MessageResponse> {

    override fun onChanged(response: MessageResponse?) {
        response ?: return
        Timber.d("amm: success read message")
    }
}

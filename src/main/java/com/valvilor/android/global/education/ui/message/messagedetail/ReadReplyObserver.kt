/*
 * Logs a debug line for any non-null read-reply result, whether it is true or false.
 */
package com.valvilor.android.global.education.ui.message.messagedetail

import androidx.lifecycle.Observer
import timber.log.Timber

object ReadReplyObserver : Observer<Boolean> {

    override fun onChanged(read: Boolean?) {
        read ?: return
        Timber.d("amm: success read reply")
    }
}

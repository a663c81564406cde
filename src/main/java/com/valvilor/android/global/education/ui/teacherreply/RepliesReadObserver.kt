/*
 * Writes a debug log line on each update, whatever the Boolean value.
 */
package com.valvilor.android.global.education.ui.teacherreply

import androidx.lifecycle.Observer
import timber.log.Timber

object RepliesReadObserver : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        Timber.d("RepliesRead")
    }
}

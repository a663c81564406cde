/*
 * Receives Boolean updates and ignores each one, null included.
 */
package com.valvilor.android.global.education.ui.teacherreply

import androidx.lifecycle.Observer

object DeleteLoadingObserver : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {

    }
}

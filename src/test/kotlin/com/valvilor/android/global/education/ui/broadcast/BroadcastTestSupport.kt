package com.valvilor.android.global.education.ui.broadcast

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds (network answers arrive on other threads). */
internal fun idleMainUntil(condition: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
}

/** Observes the LiveData until the condition holds for its value, and returns that value. */
internal fun <T> LiveData<T>.awaitValue(condition: (T?) -> Boolean = { it != null }): T? {
    observeForever { }
    idleMainUntil { condition(value) }
    return value
}

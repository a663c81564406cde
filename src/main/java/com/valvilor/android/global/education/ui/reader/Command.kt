package com.valvilor.android.global.education.ui.reader

/** A one-off order from a view model to its screen. */
sealed class Command {
    data class ShowError(val message: String?) : Command()
}

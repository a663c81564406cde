/*
 * Hands the fragment its home page URL, reading it from preferences on every call and keeping no
 * state of its own.
 */
package com.valvilor.android.global.education.ui.home

import androidx.lifecycle.ViewModel
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    private val preferencesUseCase: PreferencesUseCase
) : ViewModel() {

    /** The home page stored at sign-in. */
    fun getHomeUrl(): String = preferencesUseCase.getHomeUrlPreferences()
}

/*
 * Backs the main screen. It loads unread broadcast and message counts into LiveData and routes any
 * load error into the command stream. It also passes reads and writes straight through to
 * preference state: user type, tokens, navigation flags, terms-of-service state and first login.
 * Only the token registration and the two count loads run as coroutines in viewModelScope; all
 * other members call their use case directly on the caller's thread.
 */
package com.valvilor.android.global.education.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvilor.android.global.education.domain.account.LogoutUseCase
import com.valvilor.android.global.education.domain.firebasetoken.RegisterFirebaseTokenUseCase
import com.valvilor.android.global.education.domain.firebasetoken.SaveFirebaseTokenUseCase
import com.valvilor.android.global.education.domain.notification.BroadcastNotiCountUseCase
import com.valvilor.android.global.education.domain.notification.MessageNotiCountUseCase
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase
import com.valvilor.android.global.education.ui.reader.Command
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainViewModel
@Inject
constructor(
        private val preferencesUseCase: PreferencesUseCase,
        private val registerFirebaseTokenUseCase: RegisterFirebaseTokenUseCase,
        private val saveFirebaseTokenUseCase: SaveFirebaseTokenUseCase,
        private val broadcastNotiCountUseCase: BroadcastNotiCountUseCase,
        private val messageNotiCountUseCase: MessageNotiCountUseCase,
        private val makeLogoutUseCase: LogoutUseCase) : ViewModel() {

    // Written only from viewModelScope coroutines. These run on the main dispatcher, which is what
    // the direct value assignment requires.
    private val _broadcastCount: MutableLiveData<Int> = MutableLiveData()
    val broadcastCount: LiveData<Int> = _broadcastCount

    private val _messageCount: MutableLiveData<Int> = MutableLiveData()
    val messageCount: LiveData<Int> = _messageCount

    // Both count loaders write here on failure. It holds only the latest command, so a newer error
    // replaces an older one.
    private val _command: MutableLiveData<Command> = MutableLiveData()
    val command: LiveData<Command> = _command

    fun registerFirebaseToken(token: String) {
        viewModelScope.launch {
            // The use case's result is ignored. The coroutine is cancelled when the ViewModel is
            // cleared.
            registerFirebaseTokenUseCase.execute(token)
        }
    }

    fun getBroadcastNotificationCount() {
        viewModelScope.launch {
            // Success publishes unreadCount. Error becomes ShowError with the exception's
            // localized message. Any other Result subtype is ignored.
            when (val response = broadcastNotiCountUseCase.execute()) {
                is Result.Success -> {
                    _broadcastCount.value = response.data.unreadCount
                }
                is Result.Error -> {
                    _command.value = Command.ShowError(response.exception.localizedMessage)
                }
                else -> {}
            }
        }
    }

    fun getMessageNotificationCount() {
        viewModelScope.launch {
            // Same mapping as getBroadcastNotificationCount, but the count goes to messageCount.
            when (val response = messageNotiCountUseCase.execute()) {
                is Result.Success -> {
                    _messageCount.value = response.data.unreadCount
                }
                is Result.Error -> {
                    _command.value = Command.ShowError(response.exception.localizedMessage)
                }
                else -> {}
            }
        }
    }

    fun saveFirebaseInstance(token: String) {
        // Unlike registerFirebaseToken, this runs synchronously, with no coroutine.
        saveFirebaseTokenUseCase.execute(token)
    }

    val userTypePreferences: String get() {
        return preferencesUseCase.getUserTypePreferences()
    }

    val isShowBroadcastNavPreferences: String get() {
        // The Boolean is turned into its text form, "true" or "false", so callers compare strings.
        return preferencesUseCase.isShowBroadcastNavPreferences().toString()
    }

    // Nullable: no stored value gives null.
    val tokenPreferences: String? get() {
        return preferencesUseCase.getTokenPreferences()
    }

    val firebaseTokenPreferences: String? get() {
        return preferencesUseCase.getFirebaseTokenPreferences()
    }

    val isShowHomeNavPreferences: Boolean get() {
        return preferencesUseCase.isShowHomeNavPreferences()
    }

    val isTOSread: Boolean get() {
        return preferencesUseCase.isTOSread()
    }

    val isShowTOS: Boolean get() {
        return preferencesUseCase.isShowTOS()
    }

    fun setTOSread(isTOSread: Boolean) {
        preferencesUseCase.setIsTOSread(isTOSread)
    }

    // This property has no backing field. Every read and write goes straight to
    // preferencesUseCase.
    var isFirstTImeLogin: Boolean set(isFirstLogin) {
        preferencesUseCase.setFirstTImeLogin(isFirstLogin)
    }

        get() {
        return preferencesUseCase.isFirstTImeLogin()
    }

    fun makeLogout() {
        // Runs synchronously. It does not reset the terms-of-service flag; TermOfServiceFragment's
        // decline handler does that itself.
        makeLogoutUseCase.execute()
    }
}

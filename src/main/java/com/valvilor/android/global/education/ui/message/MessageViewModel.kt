/*
 * Turns one stream of message results into three LiveData for the UI, and forwards other calls to
 * the preference and messaging use cases. getMessage attaches the LiveData returned by the load
 * use case to messageResult, and each emission is copied into it. The mappings below then split
 * each Result into a list, a loading flag and an error text.
 */
package com.valvilor.android.global.education.ui.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvilor.android.global.education.domain.broadcast.DisposeRealTimeMessagingUseCase
import com.valvilor.android.global.education.domain.message.LoadMessageUseCase
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase
import com.valvilor.android.global.education.entites.message.Message
import com.valvilor.android.global.education.ui.reader.Command
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class MessageViewModel @Inject constructor(
     private val loadMessageUseCase: LoadMessageUseCase,
     private val preferencesUseCase: PreferencesUseCase,
     private val disposeRealTimeMessagingUseCase: DisposeRealTimeMessagingUseCase
) : ViewModel() {

    private val _command = MutableLiveData<Command>()
    val command: LiveData<Command>
        get() = _command

    /**
     * Holds the single source for message, messageLoading and error. A value can be a Success,
     * Loading or Error result.
     */
    private val messageResult = MediatorLiveData<Result<List<Message>?>>()
    /**
     * Any result other than Success maps to null, so an observer sees null while loading or after
     * an error.
     */
    val message: LiveData<List<Message>> = Transformations.map(messageResult) {
        (it as? Result.Success)?.data
    }
    val messageLoading: LiveData<Boolean> = Transformations.map(messageResult) {
        it is Result.Loading
    }
    /**
     * This is null for Success and Loading. For an Error it is the exception's localized message,
     * which can also be null.
     */
    val error: LiveData<String> = Transformations.map(messageResult) {
        (it as? Result.Error)?.exception?.localizedMessage
    }

    fun getMessage(archive: Boolean? = null) {
        viewModelScope.launch {
            // Whatever the use case's LiveData emits is copied into messageResult, so each
            // emission updates all three mapped values together.
            messageResult.addSource(loadMessageUseCase.execute(archive)) { messageResult.value = it }
        }
    }

    fun getDisplayName(): String {
        return preferencesUseCase.getDisplayNamePreferences()
    }

    fun getLastOpenMessageId(): String? {
        return preferencesUseCase.getLastOpenMessageId()
    }

    fun disposeRealTimeMessaging() {
        disposeRealTimeMessagingUseCase.execute()
    }

}

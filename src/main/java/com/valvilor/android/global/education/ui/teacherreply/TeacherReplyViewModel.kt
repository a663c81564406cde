/*
 * A ViewModel for the reply thread of one broadcast message: it loads replies, posts new ones,
 * marks the message done or read, deletes replies and drives real-time messaging tied to that
 * message. Each action launches a use case, adds the LiveData it returns as a source of a private
 * MediatorLiveData, and copies every emission into that mediator. Public fields then map those
 * Result values into loading flags, success flags or data for the UI. The shared messageId is set
 * by getReply(String) or setUpWithMessageId and read by most other actions, so one of those should
 * be called first.
 */
package com.valvilor.android.global.education.ui.teacherreply

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvilor.android.global.education.domain.broadcast.DeleteReplyUseCase
import com.valvilor.android.global.education.domain.broadcast.DisposeRealTimeMessagingUseCase
import com.valvilor.android.global.education.domain.broadcast.GetReplyUseCase
import com.valvilor.android.global.education.domain.broadcast.MakAsReadUseCase
import com.valvilor.android.global.education.domain.broadcast.MakeDoneMessageUseCase
import com.valvilor.android.global.education.domain.broadcast.ReadAllRepliesUseCase
import com.valvilor.android.global.education.domain.broadcast.SendRealTimeReplyUseCase
import com.valvilor.android.global.education.domain.broadcast.SendReplyUseCase
import com.valvilor.android.global.education.domain.broadcast.SetupSocketConUserCase
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase
import com.valvilor.android.global.education.entites.boradcast.ReadyMessage
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType
import timber.log.Timber

class TeacherReplyViewModel @Inject constructor(
    private val getReplyUseCase: GetReplyUseCase,
    private val sendReplyUseCase: SendReplyUseCase,
    private val makeDoneMessageUseCase: MakeDoneMessageUseCase,
    private val makeAsReadUseCase: MakAsReadUseCase,
    private val deleteReplyUseCase: DeleteReplyUseCase,
    private val preferencesUseCase: PreferencesUseCase,
    private val setupSocketConUserCase: SetupSocketConUserCase,
    private val sendRealTimeReplyUseCase: SendRealTimeReplyUseCase,
    private val disposeRealTimeMessagingUseCase: DisposeRealTimeMessagingUseCase,
    private val readAllRepliesUseCase: ReadAllRepliesUseCase
) : ViewModel() {

    /**
     * Feeds both deleteLoading and deleteSuccess, so one delete result drives the spinner and the
     * list removal.
     */
    private val deleteMediatorLive = MediatorLiveData<Result<Boolean>>()
    val deleteLoading: LiveData<Boolean> = Transformations.map(deleteMediatorLive) {
        (it is Result.Loading)
    }

    // Emits the removed item's position once, then forgets it
    val deleteSuccess: LiveData<Int> = Transformations.map(deleteMediatorLive) {
        // Loading and Error map to null. Example: deleteReply("r1", 3) stores 3, the Success emits
        // 3 and clears the field, so any later Success from the same source maps to null.
        if (it is Result.Success) {
            val position = deletePosition
            deletePosition = null
            position
        } else null
    }

    private val doneResultMediator = MediatorLiveData<Result<Boolean>>()
    private val readResultMediator = MediatorLiveData<Result<Boolean>>()
    private val readRepliesMediator = MediatorLiveData<Result<Boolean>>()

    val doneLoading: LiveData<Boolean> = Transformations.map(doneResultMediator) {
        (it is Result.Loading)
    }
    /**
     * Loading and Error both map to false, so observers also see false while the call is still
     * running, not only when it fails.
     */
    val doneSuccessOrFail: LiveData<Boolean> = Transformations.map(doneResultMediator) {
        when (it) {
            is Result.Success -> true
            else -> false
        }
    }
    /**
     * Same mapping as doneSuccessOrFail: anything but Success, including Loading, reads as false.
     */
    val readSuccessOrFail: LiveData<Boolean> = Transformations.map(readResultMediator) {
        when (it) {
            is Result.Success -> true
            else -> false
        }
    }
    /**
     * Passes through the Boolean carried by a Success; Loading and Error map to null.
     */
    val readRepliesStatus: LiveData<Boolean> = Transformations.map(readRepliesMediator) {
        (it as? Result.Success)?.data
    }

    private val resultMediator = MediatorLiveData<Result<List<ReadyMessage>>>()
    private val postResult = MediatorLiveData<Result<Boolean>>()

    val postSuccess: LiveData<Boolean> = Transformations.map(postResult) {
        (it as? Result.Success)?.data
    }
    val postLoading: LiveData<Boolean> =
        Transformations.map(
            postResult
        ) {
            (it is Result.Loading)
        }
    val replies: LiveData<List<ReadyMessage>> = Transformations.map(resultMediator) {
        (it as? Result.Success)?.data
    }
    /**
     * True only for a Success with an empty list, false for a non-empty one, and null while
     * loading or on error.
     */
    val showNoReply: LiveData<Boolean> = Transformations.map(resultMediator) {
        (it as? Result.Success)?.data?.isEmpty()
    }
    val loading: LiveData<Boolean> = Transformations.map(resultMediator) {
        it is Result.Loading
    }

    private var deletePosition: Int? = null
    /**
     * The message whose thread is shown; it is replaced by getReply(String) and
     * setUpWithMessageId.
     */
    private var messageId: String = ""

    fun getReply(messageId: String) {
        Timber.d("FirstMessageID $messageId")
        this.messageId = messageId
        viewModelScope.launch {
            // Every call adds a further source, and MediatorLiveData keeps earlier sources
            // attached, so all of them keep writing into resultMediator.
            resultMediator.addSource(getReplyUseCase.execute(messageId)) {
                resultMediator.value = it
            }
        }
    }

    /**
     * Reloads using the stored messageId rather than a new one.
     */
    fun getReply() {
        viewModelScope.launch {
            resultMediator.addSource(getReplyUseCase.execute(messageId)) {
                resultMediator.value = it
            }
        }
    }

    fun getNewReply(newMessageId: String) {
        Timber.d("SecondMessageID $messageId , $newMessageId")
        // Reloads only when the pushed id matches the open thread. For example, with "a" open, an
        // update for "b" does nothing.
        if (newMessageId == messageId) {
            viewModelScope.launch {
                resultMediator.addSource(getReplyUseCase.execute(messageId)) {
                    resultMediator.value = it
                }
            }
        }
    }

    /**
     * Every argument is optional and is handed to the use case as given, so a text-only,
     * media-only or mixed reply all go through here.
     */
    fun putReply(message: String? = null, imageUrl: Uri? = null, mediaType: MediaType? = null) {
        viewModelScope.launch {
            sendReplyUseCase.execute(messageId, message, imageUrl, mediaType).apply {
                postResult.addSource(this) {
                    postResult.value = it
                }
            }
        }
    }

    fun makeDone() {
        viewModelScope.launch {
            doneResultMediator.addSource(makeDoneMessageUseCase.execute(messageId)) {
                doneResultMediator.value = it
            }
        }
    }

    fun readAllReplies(messageId: String) {
        Timber.d("ReadingReplies1")
        viewModelScope.launch {
            // Takes its own messageId and does not change the stored one.
            readRepliesMediator.addSource(readAllRepliesUseCase.execute(messageId)) {
                readRepliesMediator.value = it
            }
        }
    }

    fun makeAsRead(messageId: String) {
        viewModelScope.launch {
            // Like readAllReplies, this uses the argument, not the stored messageId.
            readResultMediator.addSource(makeAsReadUseCase.execute(messageId)) {
                readResultMediator.value = it
            }
        }
    }

    fun deleteReply(replyId: String, position: Int) {
        viewModelScope.launch {
            // Stored before the source is added so that deleteSuccess can read the position when
            // the Success arrives.
            deletePosition = position
            deleteMediatorLive.addSource(deleteReplyUseCase.execute(messageId, replyId)) {
                deleteMediatorLive.value = it
            }
        }
    }

    fun getDisplayName(): String {
        return preferencesUseCase.getDisplayNamePreferences()
    }

    /**
     * Unlike getReply(String), this starts the socket setup but loads no replies.
     */
    fun setUpWithMessageId(messageId: String) {
        this.messageId = messageId
        setupSocketConUserCase.execute(messageId)
    }

    override fun onCleared() {
        // Real-time messaging is torn down before the base class clears the ViewModel.
        disposeRealTimeMessagingUseCase.execute()
        super.onCleared()
    }

    fun sendRealTimeMessage() {
        Timber.d("socket emit!!")
        // Emits for whichever messageId is stored at call time.
        sendRealTimeReplyUseCase.execute(messageId)
    }
}

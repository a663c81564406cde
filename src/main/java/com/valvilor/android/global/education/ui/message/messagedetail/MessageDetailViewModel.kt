/*
 * Backs the message detail screen: it loads one message and its replies, marks them read, posts
 * and deletes replies, uploads a file and drives real-time replies. Six of the actions add the
 * LiveData returned by a use case as a source of a private MediatorLiveData. The public fields are
 * Transformations.map views of those mediators that pick out the success data or error text (null
 * for any other state) or a loading flag. The upload path instead writes one awaited Result into a
 * MutableLiveData. getMessageDetail stores the message id that getReply, getNewReply, deleteReply
 * and sendRealTimeMessage later read, so it has to be called first.
 */
package com.valvilor.android.global.education.ui.message.messagedetail

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvilor.android.global.education.domain.broadcast.DeleteReplyMessageUseCase
import com.valvilor.android.global.education.domain.broadcast.DisposeRealTimeMessagingUseCase
import com.valvilor.android.global.education.domain.broadcast.SendRealTimeReplyUseCase
import com.valvilor.android.global.education.domain.broadcast.SetupSocketConUserCase
import com.valvilor.android.global.education.domain.broadcast.UploadFileUseCase
import com.valvilor.android.global.education.domain.message.GetMessageDetailUseCase
import com.valvilor.android.global.education.domain.message.GetMessageReplyUseCase
import com.valvilor.android.global.education.domain.message.MarkAsReadUseCase
import com.valvilor.android.global.education.domain.message.ReplyReadUseCase
import com.valvilor.android.global.education.domain.message.SendMessageReplyUseCase
import com.valvilor.android.global.education.domain.preferences.PreferencesUseCase
import com.valvilor.android.global.education.entites.boradcast.MessageResponse
import com.valvilor.android.global.education.entites.message.MessageDetailResponse
import com.valvilor.android.global.education.entites.message.ReadyStudentMessage
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class MessageDetailViewModel @Inject constructor(
    private val getMessageReplyUseCase: GetMessageReplyUseCase,
    private val uploadFileUseCase: UploadFileUseCase,
    private val sendMessageReplyUseCase: SendMessageReplyUseCase,
    private val deleteReplyMessageUseCase: DeleteReplyMessageUseCase,
    private val getMessageDetailUseCase: GetMessageDetailUseCase,
    private val markAsReadUseCase: MarkAsReadUseCase,
    private val replyReadUseCase: ReplyReadUseCase,
    private val preferencesUseCase: PreferencesUseCase,
    private val setupSocketConUserCase: SetupSocketConUserCase,
    private val sendRealTimeReplyUseCase: SendRealTimeReplyUseCase,
    private val disposeRealTimeMessagingUseCase: DisposeRealTimeMessagingUseCase
) : ViewModel() {

    /**
     * Example: when the use case emits Loading and then Success, messageDetail emits null and then
     * the data, loading emits true and then false, and error emits null both times.
     */
    private val detailMediator = MediatorLiveData<Result<MessageDetailResponse>>()
    val messageDetail: LiveData<MessageDetailResponse> = Transformations.map(detailMediator) {
        (it as? Result.Success)?.data
    }
    val loading: LiveData<Boolean> = Transformations.map(detailMediator) { it is Result.Loading }
    val error: LiveData<String> = Transformations.map(detailMediator) {
        (it as? Result.Error)?.exception?.localizedMessage
    }

    /**
     * Its type allows a null Result, which the safe cast maps to a null list.
     */
    private val repliesMediator = MediatorLiveData<Result<List<ReadyStudentMessage>>?>()
    val replies: LiveData<List<ReadyStudentMessage>> = Transformations.map(repliesMediator) {
        (it as? Result.Success)?.data
    }

    private val readMessageMediator = MediatorLiveData<Result<MessageResponse>>()
    val readMessage: LiveData<MessageResponse> = Transformations.map(readMessageMediator) {
        (it as? Result.Success)?.data
    }
    private val readReplyMediator = MediatorLiveData<Result<Boolean>>()
    val readReply: LiveData<Boolean> = Transformations.map(readReplyMediator) {
        (it as? Result.Success)?.data
    }

    /**
     * Carries the outcome of putReply; postSuccess and postError split it the same way the detail
     * fields split detailMediator.
     */
    private val postResult = MediatorLiveData<Result<Boolean>>()
    val postSuccess: LiveData<Boolean> = Transformations.map(postResult) {
        (it as? Result.Success)?.data
    }
    val postError: LiveData<String> = Transformations.map(postResult) {
        (it as? Result.Error)?.exception?.localizedMessage
    }

    private val deleteMediator = MediatorLiveData<Result<Boolean>>()
    val deleteLoading: LiveData<Boolean> = Transformations.map(deleteMediator) { it is Result.Loading }
    // Emits the removed row's position once, then forgets it
    val deleteSuccess: LiveData<Int> = Transformations.map(deleteMediator) {
        if (it is Result.Success) {
            val position = deletePosition
            deletePosition = null
            position
        } else null
    }

    /**
     * A plain MutableLiveData, because the upload use case returns a single Result rather than a
     * LiveData to observe.
     */
    private val uploadResult = MutableLiveData<Result<String>>()
    val uploadUrl: LiveData<String> = Transformations.map(uploadResult) { (it as? Result.Success)?.data }
    val uploadLoading: LiveData<Boolean> = Transformations.map(uploadResult) { it is Result.Loading }
    val uploadError: LiveData<String> = Transformations.map(uploadResult) {
        (it as? Result.Error)?.exception?.localizedMessage
    }

    private var messageId: String = ""
    /**
     * Holds the adapter position from deleteReply until the Success that deleteSuccess turns into
     * that position.
     */
    private var deletePosition: Int? = null

    /**
     * The reply calls send the signed-in user's type ("3" for a student) as their type.
     */
    private fun getType(): Int = preferencesUseCase.getUserTypePreferences().toInt()

    fun getMessageDetail(messageId: String) {
        // Stored first, so later reply calls use this message; it is also saved in preferences as
        // the last opened message.
        this.messageId = messageId
        preferencesUseCase.setLastOpenMessageId(messageId)
        viewModelScope.launch {
            // Each call adds one more source, and while the mediator is observed, every emission
            // of any added source is copied straight into detailMediator.
            detailMediator.addSource(getMessageDetailUseCase.execute(messageId)) {
                detailMediator.value = it
            }
        }
    }

    /**
     * Reloads the replies of the message opened by getMessageDetail.
     */
    fun getReply() {
        viewModelScope.launch {
            repliesMediator.addSource(getMessageReplyUseCase.execute(messageId, getType())) {
                repliesMediator.value = it
            }
        }
    }

    /**
     * A real-time update reloads only when it is for the open message.
     */
    fun getNewReply(newMessageId: String) {
        if (newMessageId == messageId) getReply()
    }

    fun markAsRead(messageId: String) {
        viewModelScope.launch {
            readMessageMediator.addSource(markAsReadUseCase.execute(messageId)) {
                readMessageMediator.value = it
            }
        }
    }

    fun readAllReplies(messageId: String) {
        viewModelScope.launch {
            readReplyMediator.addSource(replyReadUseCase.execute(messageId)) {
                readReplyMediator.value = it
            }
        }
    }

    /**
     * imageUrl is the address the photo got when it was uploaded, or null.
     */
    fun putReply(messageId: String, message: String, imageUrl: String?) {
        viewModelScope.launch {
            // getType is read at send time, so the reply carries whatever user type preferences
            // hold at that moment.
            postResult.addSource(sendMessageReplyUseCase.execute(messageId, getType(), message, imageUrl)) {
                postResult.value = it
            }
        }
    }

    fun deleteReply(replyId: String, position: Int) {
        viewModelScope.launch {
            // Stored before the request is added, so deleteSuccess can report it when Success
            // arrives.
            deletePosition = position
            deleteMediator.addSource(deleteReplyMessageUseCase.execute(messageId, replyId)) {
                deleteMediator.value = it
            }
        }
    }

    fun uploadFile(uri: Uri) {
        // Set synchronously before the coroutine starts, so uploadLoading turns true at once, and
        // uploadUrl and uploadError give null until the awaited result replaces it.
        uploadResult.value = Result.Loading
        viewModelScope.launch {
            uploadResult.value = uploadFileUseCase.execute(uri)
        }
    }

    fun getDisplayName(): String {
        return preferencesUseCase.getDisplayNamePreferences()
    }

    fun setUpWithMessageId(messageId: String) {
        // Uses the id passed in rather than the stored one, so it does not depend on
        // getMessageDetail having run.
        setupSocketConUserCase.execute(messageId)
    }

    fun sendRealTimeMessage() {
        sendRealTimeReplyUseCase.execute(messageId)
    }

    override fun onCleared() {
        // Runs when the owner is gone for good rather than on a configuration change, because the
        // view model outlives rotation.
        disposeRealTimeMessagingUseCase.execute()
        super.onCleared()
    }
}

/*
 * Serves the broadcast screens by wrapping the broadcast REST API, a file-upload API, a websocket
 * source and stored preferences. Most calls run the request through safeApiCall inside a liveData
 * builder, which emits Result.Loading first and then a single outcome. Sending, updating and
 * deleting a broadcast skip LiveData and return the Result directly. A reply with an image uploads
 * the file first and sends the returned url in the reply body. Socket setup and real-time messages
 * read the user's stored credentials and id from PreferenceStorage and pass them to the socket
 * source.
 */
package com.valvilor.android.global.education.data.repository.broadcast

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.valvilor.android.global.education.data.api.BroadcastApi
import com.valvilor.android.global.education.data.api.FileUploadApi
import com.valvilor.android.global.education.data.preferences.PreferenceStorage
import com.valvilor.android.global.education.entites.boradcast.Broadcast
import com.valvilor.android.global.education.entites.boradcast.BroadcastCreateModel
import com.valvilor.android.global.education.entites.boradcast.BroadcastDetailStudent
import com.valvilor.android.global.education.entites.boradcast.BroadcastMessage
import com.valvilor.android.global.education.entites.boradcast.BroadcastStatusEnum
import com.valvilor.android.global.education.entites.boradcast.MessageBody
import com.valvilor.android.global.education.entites.user.ResponseMessage
import com.valvilor.android.global.education.utils.FileUtils
import com.valvilor.android.global.education.utils.Result
import com.valvilor.android.global.education.utils.safeApiCall
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means every injector shares one instance, including the mutable cache field
 * below.
 */
@Singleton
class BroadcastRepository @Inject constructor(
        private val remoteDataSource: BroadcastApi,
        private val fileUploadApi: FileUploadApi,
        private val socketDataSource: WebSocketDataSource,
        private val fileUtils: FileUtils,
        private val preferenceStorage: PreferenceStorage
) {


    /**
     * Any list a caller stores here is seen by every other user of this shared repository until it
     * is replaced.
     */
    var cacheStudentsWithStatusAll: List<BroadcastDetailStudent>? = null

    /**
     * The builder forwards the safeApiCall result unchanged, so observers get Loading and then
     * Success, Error or Empty.
     */
    suspend fun getBroadcastDetail(broadcastId: String): LiveData<Result<Broadcast>> {
        return liveData {
            emit(Result.Loading)
            val result = safeApiCall {
                remoteDataSource.getBroadcastDetail(broadcastId)
            }
            emit(result)
        }
    }

    /**
     * The server payload is discarded and success becomes Success(true); if safeApiCall yields
     * Empty or Loading, nothing follows the initial Loading.
     */
    suspend fun makeDone(messageId: String, done: Boolean) = liveData<Result<Boolean>> {
        emit(Result.Loading)
        val result =
                safeApiCall { remoteDataSource.makeDone(messageId, done) }
        if (result is Result.Success)
            emit(Result.Success(true))
        else if (result is Result.Error)
            emit(Result.Error(result.exception))

    }

    /**
     * The API takes the flag first and the id second, the reverse of this method's parameters.
     */
    suspend fun makeAsRead(messageId: String, read: Boolean) = liveData<Result<Boolean>> {
        emit(Result.Loading)
        val result =
                safeApiCall { remoteDataSource.markAsRead(read, messageId) }
        if (result is Result.Success)
            emit(Result.Success(true))
        else if (result is Result.Error)
            emit(Result.Error(result.exception))

    }

    suspend fun loadBroadcast(): LiveData<Result<List<Broadcast>>> {
        return liveData {
            emit(Result.Loading)
            val result = safeApiCall {
                remoteDataSource.getBroadcasts()
            }
            emit(result)
        }

    }

    suspend fun loadStudentByBroadcastId(broadcastId: String, status: BroadcastStatusEnum?):
            LiveData<Result<List<BroadcastDetailStudent>>> {
        return liveData {
            emit(Result.Loading)
            val result = safeApiCall {
                // A null status sends null for the filter, while a set status is sent as its
                // lowercased string form.
                remoteDataSource.getStudentByBroadcastId(broadcastId, status?.toString()?.toLowerCase())
            }
            emit(result)
        }

    }

    //message response related
    suspend fun getRepliesByMessageId(messageId: String): LiveData<Result<List<BroadcastMessage>>> {
        return liveData {
            emit(Result.Loading)
            val result = safeApiCall {
                remoteDataSource.getRepliesByMessageId(messageId)
            }
            emit(result)
        }
    }

    /**
     * Posts a reply that may carry text, an image, or both; the image is uploaded before the reply
     * itself is sent.
     */
    suspend fun sendReply(
            messageId: String,
            message: String?,
            imageUri: Uri?,
            mediaType: MediaType?
    ) = liveData<Result<Boolean>> {
        emit(Result.Loading)
        var url: String? = null
        if (imageUri != null) {
            // The !! throws if FileUtils cannot resolve the Uri to a file, and that exception ends
            // the builder without an Error emission.
            val file = fileUtils.getFile(imageUri)!!
            // An explicit mediaType wins; otherwise the type is looked up from the Uri, and an
            // unknown type leaves the part without a content type.
            val partMediaType = mediaType ?: fileUtils.getType(imageUri)?.toMediaTypeOrNull()
            val requestFile = file.asRequestBody(partMediaType)
            // The server receives the upload in a multipart field named "file", together with the
            // file's own name.
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            val result =
                    safeApiCall { fileUploadApi.uploadPhotoReply(body) }
            if (result is Result.Success)
                url = result.data.url
            else {
                emit(Result.Error((result as? Result.Error)?.exception
                        ?: IllegalStateException("error at photo upload")))
                return@liveData
            }
        }
        // With no image, url stays null, so the body carries only the text, which may itself be
        // null.
        val messageBody = MessageBody(message, url)
        val result = safeApiCall { remoteDataSource.sendReply(messageId, messageBody) }
        if (result is Result.Success)
            emit(Result.Success(true))
        else if (result is Result.Error)
            emit(Result.Error(result.exception))
    }

    suspend fun sendBroadcast(broadcastCreateModel: BroadcastCreateModel): Result<ResponseMessage> {
        val result = safeApiCall {
            remoteDataSource.sendBroadcast(broadcastCreateModel)
        }
        // The when covers all four Result cases and rebuilds each one, so callers get the same
        // outcome typed as Result<ResponseMessage>.
        return when (result) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> Result.Error(result.exception)
            is Result.Empty -> Result.Empty
            is Result.Loading -> Result.Loading
        }
    }

    suspend fun deleteBroadcast(broadcastId: String): Result<ResponseMessage> {
        val result = safeApiCall {
            remoteDataSource.deleteBroadcast(broadcastId)
        }
        return when (result) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> Result.Error(result.exception)
            is Result.Empty -> Result.Empty
            is Result.Loading -> Result.Loading
        }
    }

    suspend fun updateBroadcast(
            broadcastId: String,
            broadcastCreateModel: BroadcastCreateModel
    ): Result<ResponseMessage> {
        val result = safeApiCall {
            remoteDataSource.updateBroadcast(broadcastId, broadcastCreateModel)
        }
        return when (result) {
            is Result.Success -> Result.Success(result.data)
            is Result.Error -> Result.Error(result.exception)
            is Result.Empty -> Result.Empty
            is Result.Loading -> Result.Loading
        }
    }

    suspend fun deleteReply(messageId: String, replyId: String): LiveData<Result<Boolean>> {
        return liveData {
            emit(Result.Loading)
            val result = safeApiCall {
                remoteDataSource.deleteReply(messageId, replyId)
            }
            if (result is Result.Success) {
                emit(Result.Success(true))
            } else {
                emit(Result.Error((result as Result.Error).exception))
            }
        }
    }


    /**
     * The id is kept in PreferenceStorage rather than in this object, and getSelectedBroadcastId
     * reads it back from there.
     */
    fun setSelectedBroadcastId(id: String) {
        preferenceStorage.selectedBroadcastId = id
    }

    fun getSelectedBroadcastId(): String? {
        return preferenceStorage.selectedBroadcastId

    }

    /**
     * Each !! throws a NullPointerException if the username, primary API key or token has not been
     * stored.
     */
    fun setupSocketConn(messageId: String) {
        socketDataSource.setup(
                preferenceStorage.username!!,
                preferenceStorage.primaryApiKey!!,
                preferenceStorage.token!!,
                messageId
        )
    }

    fun setLastNavigatedFragmentIndex(index: String) {
        preferenceStorage.lastNavigatedBroadcastFragmentIndex = index

    }

    fun getLastNavigatedFragmentIndex(): String? {
        return preferenceStorage.lastNavigatedBroadcastFragmentIndex

    }

    /**
     * Sends a JSON object with messageId and senderUserId over the socket; with Android's
     * org.json, a null userId leaves the senderUserId key out.
     */
    fun sendRealTimeMessage(messageId: String) {
        Timber.d("send real time message")
        val messageObject = JSONObject()
        messageObject.put("messageId", messageId)
        messageObject.put("senderUserId", preferenceStorage.userId)
        socketDataSource.sendRealTimeMessage(messageObject)
    }

    fun disposeRealTimeMessaging() {
        socketDataSource.dispose()
    }

}

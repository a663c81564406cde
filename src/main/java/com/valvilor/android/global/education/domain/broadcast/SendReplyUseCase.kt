package com.valvilor.android.global.education.domain.broadcast

import android.net.Uri

import androidx.lifecycle.LiveData

import com.valvilor.android.global.education.data.repository.broadcast.BroadcastRepository
import com.valvilor.android.global.education.utils.Result

import javax.inject.Inject

import okhttp3.MediaType

class SendReplyUseCase @Inject constructor(private val broadcastRepository: BroadcastRepository) {
    /**
     * The text, image and media type may be null and go to the repository unchecked; the outcome
     * arrives as Result<Boolean>.
     */
    suspend fun execute(
        messageId: String,
        message: String?,
        imageUrl: Uri?,
        mediaType: MediaType?
    ): LiveData<Result<Boolean>> =
        broadcastRepository.sendReply(messageId, message, imageUrl, mediaType)
}

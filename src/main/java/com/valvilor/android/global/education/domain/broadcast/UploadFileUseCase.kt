package com.valvilor.android.global.education.domain.broadcast

import android.net.Uri
import com.valvilor.android.global.education.data.repository.broadcast.FileUploadRepository
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject

/**
 * Uploads a picked or taken photo; a Success carries its URL.
 */
class UploadFileUseCase @Inject constructor(private val fileUploadRepository: FileUploadRepository) {
    suspend fun execute(uri: Uri): Result<String> = fileUploadRepository.uploadFile(uri)
}

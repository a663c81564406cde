/*
 * Turns a Uri into the URL of an uploaded file. FileUtils resolves the Uri to a File and its MIME
 * type, the file becomes a multipart part, and FileUploadApi sends it.
 */
package com.valvilor.android.global.education.data.repository.broadcast

import android.net.Uri
import com.valvilor.android.global.education.data.api.FileUploadApi
import com.valvilor.android.global.education.utils.FileUtils
import com.valvilor.android.global.education.utils.Result
import com.valvilor.android.global.education.utils.safeApiCall
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import javax.inject.Inject

class FileUploadRepository @Inject constructor(
        private val fileUploadApi: FileUploadApi,
        private val fileUtils: FileUtils
) {

    /**
     * Uploads the file behind the Uri in the multipart field "file" and gives back its URL.
     */
    suspend fun uploadFile(uri: Uri): Result<String> {
        val file = fileUtils.getFile(uri) ?: return Result.Error(IllegalStateException("error at photo upload"))
        // A null or unparsable type gives a null media type, and the part is then sent without a
        // Content-Type.
        val requestFile = file.asRequestBody(fileUtils.getType(uri)?.toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // Any other Result, such as Loading or Empty, is reported as the same upload error as a
        // missing file.
        return when (val result = safeApiCall { fileUploadApi.uploadPhotoReply(body) }) {
            is Result.Success -> Result.Success(result.data.url)
            is Result.Error -> result
            else -> Result.Error(IllegalStateException("error at photo upload"))
        }
    }
}

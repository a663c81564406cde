/*
 * Retrofit multipart POST to upload, carrying one file part that the caller builds; the answer
 * describes the stored file.
 */
package com.valvilor.android.global.education.data.api

import com.valvilor.android.global.education.entites.boradcast.FileUploadResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface FileUploadApi {

    @Multipart
    @POST("upload")
    suspend fun uploadPhotoReply(@Part file: MultipartBody.Part): Response<FileUploadResponse>
}

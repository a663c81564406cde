/*
 * Resolves a scanned code through QRApi. The Retrofit call is awaited with awaitResponse, which
 * suspends until the reply arrives, and the Response is handed to safeApiCall, which yields a
 * Result whose QrResponse may be null.
 */
package com.valvilor.android.global.education.data.repository.qrscan

import com.valvilor.android.global.education.data.api.QRApi
import com.valvilor.android.global.education.entites.qr.QrResponse
import com.valvilor.android.global.education.utils.Result
import com.valvilor.android.global.education.utils.safeApiCall
import javax.inject.Inject
import retrofit2.awaitResponse

class QRScanRepository @Inject constructor(private val qrApi: QRApi) {

    suspend fun getQRResult(code: String): Result<QrResponse?> =
        safeApiCall { qrApi.getQRResult(code).awaitResponse() }
}

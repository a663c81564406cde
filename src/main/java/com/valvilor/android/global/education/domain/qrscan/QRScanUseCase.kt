/*
 * Looks up the result for a scanned code string through the QR scan repository.
 */
package com.valvilor.android.global.education.domain.qrscan

import com.valvilor.android.global.education.data.repository.qrscan.QRScanRepository
import com.valvilor.android.global.education.entites.qr.QrResponse
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject

class QRScanUseCase @Inject constructor(private val qrScanRepository: QRScanRepository) {
    /**
     * The payload type is nullable, so a Success may carry no QrResponse and callers must check
     * for null.
     */
    suspend fun execute(code: String): Result<QrResponse?> = qrScanRepository.getQRResult(code)
}

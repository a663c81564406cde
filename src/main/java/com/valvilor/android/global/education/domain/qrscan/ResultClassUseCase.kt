/*
 * Holds the QR scan repository it is built with and declares no methods of its own.
 */
package com.valvilor.android.global.education.domain.qrscan

import com.valvilor.android.global.education.data.repository.qrscan.QRScanRepository
import javax.inject.Inject

class ResultClassUseCase @Inject constructor(private val qrScanRepository: QRScanRepository)

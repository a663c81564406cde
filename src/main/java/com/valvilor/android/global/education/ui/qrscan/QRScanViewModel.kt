/*
 * Checks a scanned QR text through the QR use case and publishes the outcome as a read-only
 * LiveData. checkQRCode launches a coroutine that awaits the use case and posts its Result whole.
 * Success, Error and Empty therefore reach the observer unchanged, and each new scan replaces the
 * previous value.
 */
package com.valvilor.android.global.education.ui.qrscan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valvilor.android.global.education.domain.qrscan.QRScanUseCase
import com.valvilor.android.global.education.domain.qrscan.ResultClassUseCase
import com.valvilor.android.global.education.entites.qr.QrResponse
import com.valvilor.android.global.education.utils.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class QRScanViewModel @Inject constructor(
    private val qrScanUseCase: QRScanUseCase,
    resultClassUseCase: ResultClassUseCase
) : ViewModel() {

    private val _qrResult = MutableLiveData<Result<QrResponse?>>()

    val qrResult: LiveData<Result<QrResponse?>>
        get() = _qrResult

    fun checkQRCode(code: String) {
        viewModelScope.launch {
            _qrResult.value = qrScanUseCase.execute(code)
        }
    }
}

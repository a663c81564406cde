/*
 * Runs a single-shot QR decode on a camera view and sends each decoded text to QRScanViewModel for
 * a server check, then reacts to the outcome. A valid code goes back to the caller in the result
 * intent and the screen closes. An invalid one shows a toast and arms the scanner for one more
 * decode. The camera preview follows the activity lifecycle and resumes only while camera
 * permission is held.
 */
package com.valvilor.android.global.education.ui.qrscan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.utils.Result
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_qr_scan.*

/**
 * Scans a class code's QR code, checks it with the server and hands the class code back as
 * "key_qr_code".
 */
class QRScanActivity : DaggerAppCompatActivity(), BarcodeCallback {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private lateinit var vm: QRScanViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_scan)
        // Callers can ask for the soft keyboard to stay hidden while this screen is shown.
        if (intent.getBooleanExtra("key_keyboard_hide", false)) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
        vm = ViewModelProvider(this, vmFactory).get(QRScanViewModel::class.java)
        vm.qrResult.observe(this, Observer { result ->
            when (result) {
                is Result.Success -> {
                    // The code is null when the response carries no data, and the extra is then
                    // null too.
                    setResult(Activity.RESULT_OK, Intent().putExtra("key_qr_code", result.data?.code))
                    finish()
                }
                is Result.Error, is Result.Empty -> {
                    Toast.makeText(this, R.string.qr_code_not_valid, Toast.LENGTH_SHORT).show()
                    // decodeSingle stops after one result, so it must be called again for the next
                    // scan. Loading and any other state fall through to the empty branch.
                    dbv_qr_scanner.decodeSingle(this)
                }
                else -> {
                }
            }
        })
        if (!hasCameraPermission()) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 0)
        }
        dbv_qr_scanner.decodeSingle(this)
    }

    override fun onResume() {
        super.onResume()
        if (hasCameraPermission()) {
            dbv_qr_scanner.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        dbv_qr_scanner.pause()
    }

    override fun barcodeResult(result: BarcodeResult) {
        vm.checkQRCode(result.text)
    }

    private fun hasCameraPermission() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
}

package com.valvilor.android.global.education.ui.qrscan

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.ui.auth.AuthGraph
import com.valvilor.android.global.education.ui.auth.AuthTestApp
import com.valvilor.android.global.education.ui.auth.eventually
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import schoolserver.SchoolServer

@RunWith(RobolectricTestRunner::class)
@Config(application = AuthTestApp::class)
class QRScanActivityTest {

    private val server = SchoolServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<AuthTestApp>()

    init {
        AuthGraph(server, app).also { g -> app.inject = g::inject }
    }

    @After
    fun stop() = server.stop()

    private fun scanned(text: String) = BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null)

    @Test
    fun scannedCodeIsCheckedWithTheServerBeforeItGoesBack() {
        val activity = Robolectric.buildActivity(QRScanActivity::class.java).setup().get()

        activity.barcodeResult(scanned("NOPE"))
        eventually { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.qr_code_not_valid), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        activity.barcodeResult(scanned("join5a"))
        eventually { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("JOIN5A", shadowOf(activity).resultIntent.getStringExtra("key_qr_code"))
    }
}

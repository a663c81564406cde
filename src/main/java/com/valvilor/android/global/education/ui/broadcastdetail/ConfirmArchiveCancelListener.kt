/*
 * Closes the archive confirmation sheet from its cancel button; no archive request is sent.
 */
package com.valvilor.android.global.education.ui.broadcastdetail

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class ConfirmArchiveCancelListener(private val sheetDialog: BottomSheetDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        sheetDialog.dismiss()
    }
}

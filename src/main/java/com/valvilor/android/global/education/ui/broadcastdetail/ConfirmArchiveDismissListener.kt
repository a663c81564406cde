/*
 * Closes the archive confirmation sheet from its close icon, leaving the archive state untouched.
 */
package com.valvilor.android.global.education.ui.broadcastdetail

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class ConfirmArchiveDismissListener(private val sheetDialog: BottomSheetDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        sheetDialog.dismiss()
    }
}

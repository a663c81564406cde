/*
 * Closes the delete confirmation sheet from its close icon; no delete request is sent.
 */
package com.valvilor.android.global.education.ui.broadcastdetail

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class DeleteBroadcastDismissListener(private val sheetDialog: BottomSheetDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        sheetDialog.dismiss()
    }
}

/*
 * Closes the delete confirmation sheet from its cancel button; the broadcast is not deleted.
 */
package com.valvilor.android.global.education.ui.broadcastdetail

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class DeleteBroadcastCancelListener(private val sheetDialog: BottomSheetDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        sheetDialog.dismiss()
    }
}

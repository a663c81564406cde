/*
 * Closes the given bottom sheet dialog on any click, whichever view was clicked.
 */
package com.valvilor.android.global.education.ui.message.messagedetail

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class DismissSheetClickListener(
    private val sheetDialog: BottomSheetDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        sheetDialog.dismiss()
    }
}

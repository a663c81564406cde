/*
 * Click handler that dismisses the given bottom sheet dialog, whichever view was clicked.
 */
package com.valvilor.android.global.education.ui.teacherreply

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissSheetClickListener(private val sheetDialog: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheetDialog.dismiss()
    }
}

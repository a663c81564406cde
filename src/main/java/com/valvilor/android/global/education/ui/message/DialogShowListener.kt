/*
 * When the dialog is shown, finds the bottom sheet's container view and sets its behavior state to
 * expanded. The sheet then opens at full height rather than its collapsed peek height.
 */
package com.valvilor.android.global.education.ui.message

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valvilor.android.global.education.R

/**
 * Opens a bottom sheet fully expanded.
 */
object DialogShowListener : DialogInterface.OnShowListener {
    /**
     * The cast requires a BottomSheetDialog and throws for any other or a null dialog. A missing
     * container is skipped by the safe call.
     */
    override fun onShow(dialog: DialogInterface?) {
        (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}

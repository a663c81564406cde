/*
 * Handles the camera permission result: if granted, it starts the sheet's camera; if denied, it
 * shows a long toast using the sheet's context.
 */
package com.valvilor.android.global.education.ui.teacherreply

import android.widget.Toast
import io.reactivex.functions.Consumer

class CameraPermissionConsumer(val listener: CameraClickListener) : Consumer<Boolean> {
    override fun accept(granted: Boolean) {
        if (granted) {
            listener.getSheet().startCamera()
        } else {
            Toast.makeText(listener.getSheet().requireContext(), "We need permission to access camera", Toast.LENGTH_LONG).show()
        }
    }
}

/*
 * Handles the camera permission result: true starts the fragment's camera and false shows a long
 * toast. It reaches the fragment through the listener that created it.
 */
package com.valvilor.android.global.education.ui.message.messagedetail

import android.widget.Toast
import io.reactivex.functions.Consumer

internal class CameraPermissionConsumer(
    val listener: CameraPermissionClickListener
) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        if (t)
        listener.fragment.startCamera()
        else Toast.makeText(listener.fragment.requireContext(), "We need permission to access camera", Toast.LENGTH_LONG).show()
    }
}

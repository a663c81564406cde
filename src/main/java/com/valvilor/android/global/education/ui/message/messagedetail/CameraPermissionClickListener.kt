/*
 * On a tap, clears focus from the message input and then asks for the camera permission through
 * the fragment's rxPermissions. CameraPermissionConsumer receives the granted flag.
 */
package com.valvilor.android.global.education.ui.message.messagedetail

import android.Manifest
import android.view.View
import android.widget.EditText
import com.valvilor.android.global.education.R

internal class CameraPermissionClickListener(
    val fragment: MessageDetailDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.view!!.findViewById<EditText>(R.id.et_message).clearFocus()

        fragment.rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe (CameraPermissionConsumer(this))

    }
}

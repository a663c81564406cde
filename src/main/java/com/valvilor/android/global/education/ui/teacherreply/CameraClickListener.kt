/*
 * On click, requests camera permission through the sheet's rxPermissions and hands the result to
 * CameraPermissionConsumer, which calls back through getSheet.
 */
package com.valvilor.android.global.education.ui.teacherreply

import android.Manifest
import android.view.View

class CameraClickListener(private val sheet: TeacherReplySheet) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.rxPermissions.request(Manifest.permission.CAMERA).subscribe(CameraPermissionConsumer(this))
    }

    fun getSheet(): TeacherReplySheet{
        return sheet
    }
}

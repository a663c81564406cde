/*
 * While a gesture is on the view, stops the parent from intercepting touches, and lets the parent
 * intercept again on ACTION_UP.
 */
package com.valvilor.android.global.education.ui.message.messagedetail

import android.view.MotionEvent
import android.view.View

internal object DisallowInterceptTouchListener : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        view.parent.requestDisallowInterceptTouchEvent(true)
        // The mask removes the pointer index bits, so the action compares cleanly.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
        }
        // Returning false lets the view still handle the event itself.
        return false
    }
}

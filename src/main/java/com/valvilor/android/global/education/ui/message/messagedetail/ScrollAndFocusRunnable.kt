package com.valvilor.android.global.education.ui.message.messagedetail

import android.widget.EditText
import androidx.core.widget.NestedScrollView
import com.valvilor.android.global.education.R
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

internal class ScrollAndFocusRunnable(
    private val observer: MessagesObserver
) : Runnable {
    /**
     * Posted after the list changes, so the scroll to the bottom uses the new content height. The
     * input is focused only while the keyboard is visible. Does nothing once the fragment has no view
     * (it was replaced before this ran).
     */
    override fun run() {
        if (observer.fragment.view == null) return
        observer.fragment.view!!.findViewById<NestedScrollView>(R.id.message_scroll_layout).fullScroll(NestedScrollView.FOCUS_DOWN)
        if (KeyboardVisibilityEvent.isKeyboardVisible(observer.fragment.requireActivity())) {
            observer.fragment.view!!.findViewById<EditText>(R.id.et_message)?.requestFocus()
        } else {
            observer.fragment.view!!.findViewById<EditText>(R.id.et_message)?.clearFocus()
        }
    }
}

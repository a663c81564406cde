/*
 * Scrolls the fragment's message view to the bottom and then focuses the input.
 * KeyboardLayoutChangeListener posts it after the layout shrinks.
 */
package com.valvilor.android.global.education.ui.message.messagedetail

import android.widget.EditText
import androidx.core.widget.NestedScrollView
import com.valvilor.android.global.education.R

internal class ScrollAndRequestFocusRunnable(
    private val listener: KeyboardLayoutChangeListener
) : Runnable {
    override fun run() {
        listener.fragment.view!!.findViewById<NestedScrollView>(R.id.message_scroll_layout).fullScroll(NestedScrollView.FOCUS_DOWN)
        listener.fragment.view!!.findViewById<EditText>(R.id.et_message).requestFocus()
    }
}

/*
 * Scrolls the message view to its end. SendReplyClickListener posts it after showing a sent reply,
 * so the scroll also reaches the new row.
 */
package com.valvilor.android.global.education.ui.message.messagedetail

import androidx.core.widget.NestedScrollView
import com.valvilor.android.global.education.R

internal class ScrollToEndRunnable(
    private val listener: SendReplyClickListener
) : Runnable {

    override fun run() {
        listener.fragment.view!!.findViewById<NestedScrollView>(R.id.message_scroll_layout).fullScroll(NestedScrollView.FOCUS_DOWN)
    }
}

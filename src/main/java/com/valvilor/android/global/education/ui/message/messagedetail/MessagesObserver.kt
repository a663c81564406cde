/*
 * Applies a new reply list to the message detail screen. It decides whether the send bar shows and
 * whether replies can be deleted, switches to the archive layout, fills the adapter, and posts
 * ScrollAndFocusRunnable so that scrolling happens after the new rows are laid out. It reads and
 * writes fields on the fragment, so allowDelete is set before setData reads it.
 */
package com.valvilor.android.global.education.ui.message.messagedetail

import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.message.ReadyStudentMessage
import com.valvilor.android.global.education.utils.makeGone
import com.valvilor.android.global.education.utils.makeVisible

internal class MessagesObserver(
    val fragment: MessageDetailDialogFragment
) : Observer<List<ReadyStudentMessage>> {
    override fun onChanged(replies: List<ReadyStudentMessage>?) {
        // A null list changes nothing, including the send bar.
        replies ?: return

        // Kotlin's or does not short-circuit, so all three values are read and any true one hides
        // the bar. For example, done=false, require=true and isArchive=false keep the bar visible.
        if (fragment.messageResponse.done or !fragment.messageResponse.message.require or fragment.isArchive){
            fragment.view!!.findViewById<ConstraintLayout>(R.id.fl_send_bar).makeGone()
            fragment.allowDelete = false
        } else {
            fragment.view!!.findViewById<ConstraintLayout>(R.id.fl_send_bar).makeVisible()
            fragment.allowDelete = true
        }
        if (fragment.isArchive) {
            fragment.view!!.findViewById<EditText>(R.id.et_message).makeGone()
            // INVISIBLE replaces the earlier GONE, so the bar keeps its space while the archive
            // bar is shown.
            fragment.view!!.findViewById<ConstraintLayout>(R.id.fl_send_bar).visibility = View.INVISIBLE
            fragment.view!!.findViewById<ConstraintLayout>(R.id.archive_bar).makeVisible()
        }
        if (fragment.isSendReply){
            fragment.messageAdapter.setData(replies, fragment.allowDelete)
        }else {
            fragment.messageAdapter.setData(replies, fragment.allowDelete)
            // The divider shows only when there is at least one reply.
            if (replies.isNotEmpty()) fragment.view!!.findViewById<View>(R.id.question_divider).makeVisible()
            else fragment.view!!.findViewById<View>(R.id.question_divider).makeGone()
            // The content is shown only on this path, not after a reply is sent.
            fragment.showContent()
        }

        fragment.view!!.findViewById<NestedScrollView>(R.id.message_scroll_layout).post(ScrollAndFocusRunnable(this))
    }
}

/*
 * Forwards a tap to the archive callback on the holder's adapter, and does nothing when none is
 * set.
 */
package com.valvilor.android.global.education.ui.message

import android.view.View

internal class RequireReplyArchiveClickListener(private val holder: MessageAdapter.RequireReplyMessageViewHolder) :View.OnClickListener{
    override fun onClick(view: View?) {
        holder.adapter.mOnArchiveClickListener?.invoke()
    }
}

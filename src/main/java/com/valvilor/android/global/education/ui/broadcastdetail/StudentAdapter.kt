/*
 * Shows the recipients of a broadcast in a RecyclerView. setData swaps in the whole list and
 * redraws it. onBindViewHolder hands each student to its holder, and bind fills the row's texts,
 * status and unread badge. The click callback is held by the adapter rather than the holder, and
 * each row reads it only when clicked, so a listener set after rows were bound still reaches them.
 */
package com.valvilor.android.global.education.ui.broadcastdetail

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.boradcast.BroadcastDetailStudent
import com.valvilor.android.global.education.entites.boradcast.BroadcastStatusEnum
import com.valvilor.android.global.education.utils.inflater
import com.valvilor.android.global.education.utils.makeGone
import com.valvilor.android.global.education.utils.makeVisible
import com.valvilor.android.global.education.utils.toShortName

/**
 * The students of a broadcast: initials, name, last reply, status and unread replies. Rows are
 * clickable only once a click listener is set.
 */
class StudentAdapter : RecyclerView.Adapter<StudentAdapter.StudentViewHolder>() {

    /**
     * The adapter's own list of rows. setData copies the caller's elements into it, so later
     * changes to the caller's list don't show until setData runs again.
     */
    private val items = mutableListOf<BroadcastDetailStudent>()
    private var onClickListener: ((BroadcastDetailStudent) -> Unit)? = null

    /**
     * Replaces every row at once and redraws all of them. An empty list clears the view.
     */
    fun setData(data: List<BroadcastDetailStudent>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (BroadcastDetailStudent) -> Unit) {
        onClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StudentViewHolder(parent.inflater().inflate(R.layout.row_broadcast_detail_student, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: StudentViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class StudentViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(student: BroadcastDetailStudent) {
            view.findViewById<TextView>(R.id.tv_student_short_name).text = student.displayName.toShortName()
            view.findViewById<TextView>(R.id.tv_student_name).text = student.displayName
            view.findViewById<TextView>(R.id.tv_student_reply).text = student.reply
            // Order matters here: done wins over any status, so a student with done set and status
            // UNREAD shows the done text. Any status other than UNREAD or UNDONE falls through to
            // the read text.
            view.findViewById<TextView>(R.id.tv_student_status).setText(
                when {
                    student.done -> R.string.detail_status_done
                    student.status == BroadcastStatusEnum.UNREAD -> R.string.detail_status_unread
                    student.status == BroadcastStatusEnum.UNDONE -> R.string.detail_status_undone
                    else -> R.string.detail_status_read
                }
            )
            // The badge shows only for counts above zero, so 0 or a negative count hides it. Both
            // branches set visibility because a recycled holder would otherwise keep the previous
            // row's badge.
            val unread = view.findViewById<TextView>(R.id.tv_unread_count)
            if (student.messageUnreadCount > 0) {
                unread.makeVisible()
                unread.text = student.messageUnreadCount.toString()
            } else {
                unread.makeGone()
            }
            // The listener is read at click time. While it is null, a click does nothing.
            view.setOnClickListener { onClickListener?.invoke(student) }
        }
    }
}

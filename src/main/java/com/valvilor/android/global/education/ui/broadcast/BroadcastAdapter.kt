/*
 * Lists broadcasts plus any navigator row, which is told apart only by its id equalling
 * ROW_ARCHIVED. Broadcast rows show the message, class name, formatted date and an unseen-count
 * badge, and are tinted when at the selected position. The navigator row only forwards taps to its
 * own listener. triggerManualClick fires the same listener a tap would.
 */
package com.valvilor.android.global.education.ui.broadcast

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.boradcast.Broadcast
import com.valvilor.android.global.education.utils.DateTimeUtils
import com.valvilor.android.global.education.utils.makeGone
import com.valvilor.android.global.education.utils.makeVisible

/**
 * Broadcast rows with date and unseen count; the row with the id "row_archived" opens the
 * archived list instead.
 */
class BroadcastAdapter(private val dateTimeUtils: DateTimeUtils, private val context: Context) :
    ListAdapter<Broadcast, RecyclerView.ViewHolder>(DIFF) {

    private var onClick: ((Broadcast, Int) -> Unit)? = null
    private var onArchivedListClick: (() -> Unit)? = null
    private var selectedPosition = RecyclerView.NO_POSITION

    fun setOnClickListener(listener: (Broadcast, Int) -> Unit) {
        onClick = listener
    }

    fun setOnArchivedListClickListener(listener: () -> Unit) {
        onArchivedListClick = listener
    }

    /**
     * Moving the selection refreshes only the old row. The caller notifies the new row itself, as
     * the archived fragment does. For example, going from 2 to 5 redraws row 2 here and nothing
     * else.
     */
    fun setSelectedPosition(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        if (previous != RecyclerView.NO_POSITION && previous != position) notifyItemChanged(previous)
    }

    fun triggerManualClick(position: Int) {
        // A position at or past itemCount does nothing; for example, 0 on an empty list. Otherwise
        // the listener gets the item and position just as for a tap.
        if (position < itemCount) onClick?.invoke(getItem(position), position)
    }

    override fun getItemViewType(position: Int): Int =
        if (getItem(position).id == ROW_ARCHIVED) TYPE_ARCHIVED else TYPE_BROADCAST

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == TYPE_ARCHIVED) R.layout.row_archived_navigator else R.layout.row_broadcast
        // A bare holder is enough because binding looks up views by id on itemView each time.
        return object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        // The navigator row binds only its click and returns before any broadcast field is read.
        if (getItemViewType(position) == TYPE_ARCHIVED) {
            view.setOnClickListener { onArchivedListClick?.invoke() }
            return
        }
        val broadcast = getItem(position)
        view.findViewById<TextView>(R.id.tv_broadcast_message).text = broadcast.message
        view.findViewById<TextView>(R.id.tv_broadcast_class).text = broadcast.className
        view.findViewById<TextView>(R.id.tv_broadcast_date).text =
            dateTimeUtils.formatDefaultDateTimeWithSystemDefault(broadcast.date)
        view.findViewById<TextView>(R.id.tv_not_seen_count).apply {
            text = broadcast.broadcastStatus.notSeen.toString()
            // The badge is hidden when the count is zero or less.
            if (broadcast.broadcastStatus.notSeen > 0) makeVisible() else makeGone()
        }
        // The tint is chosen at bind time, so a row changes colour only when it is rebound.
        view.setBackgroundColor(ContextCompat.getColor(context,
            if (position == selectedPosition) R.color.broadcast_row_selected else R.color.broadcast_row))
        // Passes the holder's position at tap time rather than the bound position, which can be
        // out of date after items move.
        view.setOnClickListener { onClick?.invoke(broadcast, holder.adapterPosition) }
    }

    companion object {
        const val ROW_ARCHIVED = "row_archived"
        private const val TYPE_BROADCAST = 0
        private const val TYPE_ARCHIVED = 1

        /**
         * Rows match by id and count as unchanged only when the whole Broadcast is equal.
         */
        private val DIFF = object : DiffUtil.ItemCallback<Broadcast>() {
            override fun areItemsTheSame(oldItem: Broadcast, newItem: Broadcast) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Broadcast, newItem: Broadcast) = oldItem == newItem
        }
    }
}

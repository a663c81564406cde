/*
 * Lists archived messages in a RecyclerView. setData replaces the rows and redraws them. Each
 * holder's bind fills name, course, text and a relative date from DateTimeUtils, then routes
 * clicks to the message listener. It inflates the same row layout as the inbox but sets none of
 * that layout's badges, media or highlight views, so those keep whatever the layout defines.
 */
package com.valvilor.android.global.education.ui.message

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.message.Message
import com.valvilor.android.global.education.utils.DateTimeUtils
import com.valvilor.android.global.education.utils.inflater

class ArchiveMessageAdapter(private val dateTimeUtils: DateTimeUtils) :
    RecyclerView.Adapter<ArchiveMessageAdapter.ArchiveMessageViewHolder>() {

    private val data = mutableListOf<Message>()
    /**
     * Read when a row is clicked, so rows bound before the listener was set still report clicks
     * once it is.
     */
    private var mOnMessageClickListener: ((Message) -> Unit)? = null

    fun setOnMessageClickListener(listener: (Message) -> Unit) {
        mOnMessageClickListener = listener
    }

    /**
     * Copies the given list into the adapter's own list and redraws every row. An empty list
     * leaves no rows.
     */
    fun setData(list: List<Message>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ArchiveMessageViewHolder(parent.inflater().inflate(R.layout.row_message, parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ArchiveMessageViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class ArchiveMessageViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(message: Message) {
            view.findViewById<TextView>(R.id.tv_message_name).text = message.displayName
            view.findViewById<TextView>(R.id.tv_message_course).text = message.courseName
            view.findViewById<TextView>(R.id.tv_message_text).text = message.message
            // The relative date is computed at bind time, so it refreshes only when the row is
            // bound again.
            view.findViewById<TextView>(R.id.tv_message_date).text = dateTimeUtils.getMessageTimeDifferent(message.date)
            view.setOnClickListener { mOnMessageClickListener?.invoke(message) }
        }
    }
}

/*
 * Shows one TextView row per link string and reports the tapped text to the listener set by
 * setOnClickListener. setData copies the given list into the adapter's own list and redraws every
 * row.
 */
package com.valvilor.android.global.education.ui.broadcastdetail

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.utils.inflater

/**
 * The links of a broadcast; a tap hands the link to the click listener.
 */
class LinkAdapter : RecyclerView.Adapter<LinkAdapter.LinkViewHolder>() {

    private val items = mutableListOf<String>()
    private var onClickListener: ((String) -> Unit)? = null

    fun setData(data: List<String>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (String) -> Unit) {
        onClickListener = listener
    }

    /**
     * The row layout's root must be a TextView, otherwise this cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LinkViewHolder(parent.inflater().inflate(R.layout.row_broadcast_detail_link, parent, false) as TextView)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: LinkViewHolder, position: Int) {
        holder.link.text = items[position]
        // The item is read at the holder's current position when the tap happens, so the reported
        // link matches what the row shows now. If no listener is set, the tap does nothing.
        holder.link.setOnClickListener { onClickListener?.invoke(items[holder.adapterPosition]) }
    }

    class LinkViewHolder(val link: TextView) : RecyclerView.ViewHolder(link)
}

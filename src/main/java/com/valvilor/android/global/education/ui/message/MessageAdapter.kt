/*
 * Shows the inbox in a RecyclerView with two row kinds, told apart by a messageId of "archive".
 * getItemViewType picks the layout, and bind wires the archive row to
 * RequireReplyArchiveClickListener before any message field is read. Message rows show text, last
 * reply, unread dot, reply count, a require-reply tag and a Glide thumbnail of the first media.
 * The holder keeps a reference to the adapter and reads or writes its selectedPosition and
 * isArchive. A click records the selection, redraws all rows and then calls the message listener.
 */
package com.valvilor.android.global.education.ui.message

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.message.Message
import com.valvilor.android.global.education.utils.DateTimeUtils
import com.valvilor.android.global.education.utils.GlideApp
import com.valvilor.android.global.education.utils.inflater
import com.valvilor.android.global.education.utils.isImageMimeTypeFromUrl
import com.valvilor.android.global.education.utils.makeGone
import com.valvilor.android.global.education.utils.makeVisible

/**
 * The student's inbox. The last row is the "archive" placeholder that opens the archived messages.
 */
class MessageAdapter(private val dateTimeUtils: DateTimeUtils) :
    RecyclerView.Adapter<MessageAdapter.RequireReplyMessageViewHolder>() {

    private val data = mutableListOf<Message>()
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder. They only
     * need to differ from each other.
     */
    private val messageViewType = 0
    private val archiveViewType = 1
    /**
     * Stays -1 until setAdapterPosition or a click sets it. setData doesn't reset it, so after new
     * data the same index remains highlighted.
     */
    private var selectedPosition = -1
    /**
     * Set by setData. When true, the unread dot is hidden on every message row.
     */
    private var isArchive = false
    private var mOnMessageClickListener: ((Message, Int) -> Unit)? = null
    internal var mOnArchiveClickListener: (() -> Unit)? = null

    fun setOnMessageClickListener(listener: (Message, Int) -> Unit) {
        mOnMessageClickListener = listener
    }

    fun setOnArchiveClickListener(listener: () -> Unit) {
        mOnArchiveClickListener = listener
    }

    /**
     * The row shown in the detail pane on tablets.
     */
    fun setAdapterPosition(position: Int) {
        selectedPosition = position
    }

    /**
     * Replaces the rows and the archive flag together, then redraws every row so the badges follow
     * the new flag.
     */
    fun setData(list: List<Message>, isArchive: Boolean) {
        data.clear()
        data.addAll(list)
        this.isArchive = isArchive
        notifyDataSetChanged()
    }

    /**
     * Swaps one row in place and redraws only that row. The position must lie within the current
     * list, or the write throws.
     */
    fun changeMessageData(position: Int, message: Message) {
        data[position] = message
        notifyItemChanged(position)
    }

    /**
     * Only messageId is checked, so any message with id "archive" gets the archive layout,
     * wherever it sits in the list.
     */
    override fun getItemViewType(position: Int): Int =
        if (data[position].messageId == "archive") archiveViewType else messageViewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequireReplyMessageViewHolder {
        val layout = if (viewType == archiveViewType) R.layout.row_message_archive else R.layout.row_message
        // The holder gets the adapter so bind can reach the date formatter, the archive flag and
        // the selection, and can change the selection on click.
        return RequireReplyMessageViewHolder(parent.inflater().inflate(layout, parent, false), this)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RequireReplyMessageViewHolder, position: Int) {
        holder.bind(data[position])
    }

    /**
     * Nested rather than inner, so it reaches adapter state only through the adapter reference
     * passed in.
     */
    class RequireReplyMessageViewHolder(val view: View, val adapter: MessageAdapter) : RecyclerView.ViewHolder(view) {
        fun bind(message: Message) {
            // The placeholder carries "archive" in every text field, so it is told apart before any
            // date is formatted.
            if (message.messageId == "archive") {
                view.setOnClickListener(RequireReplyArchiveClickListener(this))
                return
            }
            view.findViewById<TextView>(R.id.tv_message_name).text = message.displayName
            view.findViewById<TextView>(R.id.tv_message_course).text = message.courseName
            view.findViewById<TextView>(R.id.tv_message_text).text = message.message
            view.findViewById<TextView>(R.id.tv_message_date).text = adapter.dateTimeUtils.getMessageTimeDifferent(message.date)
            view.findViewById<TextView>(R.id.tv_last_reply).apply {
                text = message.lastReply?.message
                // Hidden for both a null last reply and an empty one, so rows without a reply
                // collapse this line.
                if (message.lastReply?.message.isNullOrEmpty()) makeGone() else makeVisible()
            }
            // Hidden once the message is read, and on every row in archive mode regardless of read
            // state.
            view.findViewById<View>(R.id.iv_unread).apply { if (message.read || adapter.isArchive) makeGone() else makeVisible() }
            view.findViewById<TextView>(R.id.tv_reply_count).apply {
                text = message.messageUnreadCount.toString()
                // Shown only above zero. For example, a count of 3 shows "3", while 0 hides the
                // badge.
                if (message.messageUnreadCount > 0) makeVisible() else makeGone()
            }
            // The tag shows only while a reply is required and the message isn't done. A done
            // message drops it even if require is true.
            view.findViewById<View>(R.id.tv_require_reply).apply { if (message.require && !message.done) makeVisible() else makeGone() }

            // Only the first media item is shown. An empty list hides the media card.
            val media = message.imagesWithThumbnails.firstOrNull()
            // The video views start hidden on every bind, so a recycled row doesn't carry them
            // over from an earlier message.
            view.findViewById<ImageView>(R.id.iv_video).makeGone()
            view.findViewById<ImageView>(R.id.iv_video_overlay).makeGone()
            if (media == null) {
                view.findViewById<View>(R.id.cv_message_media).makeGone()
            } else {
                view.findViewById<View>(R.id.cv_message_media).makeVisible()
                // Loads the resolution3 thumbnail when there is one, otherwise the media URL
                // itself.
                val request = GlideApp.with(view).load(media.thumbnails?.resolution3 ?: media.mediaURL)
                // The type is judged from mediaURL, not the thumbnail URL. Non-images get the
                // video placeholder and a load listener that holds this holder.
                if (isImageMimeTypeFromUrl(media.mediaURL)) {
                    request.apply(RequestOptions().placeholder(R.drawable.ic_image_placeholder))
                        .into(view.findViewById(R.id.iv_message_media))
                } else {
                    request.apply(RequestOptions().placeholder(R.drawable.ic_video_placeholder))
                        .listener(RequireReplyImageLoadListener(this))
                        .into(view.findViewById(R.id.iv_message_media))
                }
            }

            // The highlight needs both a matching index and the isTablet resource flag. Where
            // isTablet is false, no row is ever highlighted, even after a click.
            val selected = adapterPosition == adapter.selectedPosition && view.resources.getBoolean(R.bool.isTablet)
            // Both cases set a color, so a recycled row loses any old highlight.
            view.setBackgroundColor(if (selected) ContextCompat.getColor(view.context, R.color.message_selected_row) else Color.TRANSPARENT)
            view.setOnClickListener {
                // The selection is stored before the full redraw, so the clicked row gains the
                // highlight and the previous one loses it.
                adapter.selectedPosition = adapterPosition
                adapter.notifyDataSetChanged()
                // adapterPosition is read at click time, so it reflects the row's current place in
                // the list rather than where it was bound.
                adapter.mOnMessageClickListener?.invoke(message, adapterPosition)
            }
        }
    }
}

/*
 * Binds message rows for a reply thread, laying out each row by reply.me: box gravity and
 * background, name visibility and the delete icon all switch on it. Text and media views are
 * hidden when their value is null or empty, and media loads through Glide, preferring a thumbnail
 * URL. The adapter owns its list: setData replaces it all, and removeAt drops one row with an
 * animation. Both listeners are optional and read at click time.
 */
package com.valvilor.android.global.education.ui.teacherreply

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.boradcast.ReadyMessage
import com.valvilor.android.global.education.utils.DateTimeUtils
import com.valvilor.android.global.education.utils.GlideApp
import com.valvilor.android.global.education.utils.inflater
import com.valvilor.android.global.education.utils.isImageMimeTypeFromUrl
import com.valvilor.android.global.education.utils.makeGone
import com.valvilor.android.global.education.utils.makeVisible

/**
 * The replies of a thread: own ones on the right with a delete icon, the other side's on the left
 * with its name. A photo or video opens through the image click listener.
 */
class TeacherReplyAdapter(private val dateTimeUtils: DateTimeUtils) :
    RecyclerView.Adapter<TeacherReplyAdapter.ReplyViewHolder>() {

    /**
     * Filled by copying the caller's data, so later changes to the caller's list do not reach the
     * adapter.
     */
    private val items = mutableListOf<ReadyMessage>()
    private var onImageClickListener: ((String) -> Unit)? = null
    /**
     * Read when a row is clicked, not when it is bound, so a listener set later still applies to
     * rows already shown; while null, clicks do nothing.
     */
    private var onDeleteClickListener: ((String, Int) -> Unit)? = null

    fun setData(data: List<ReadyMessage>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Must be in 0 until the item count, or removeAt throws IndexOutOfBoundsException. Later rows
     * shift down by one: removing 2 of 5 leaves positions 0 to 3.
     */
    fun removeAt(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    fun setOnImageClickListener(listener: (String) -> Unit) {
        onImageClickListener = listener
    }

    /** Called with the reply id and the row's position. */
    fun setOnDeleteClickListener(listener: (String, Int) -> Unit) {
        onDeleteClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReplyViewHolder(parent.inflater().inflate(R.layout.row_teacher_reply, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ReplyViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(readyMessage: ReadyMessage) {
            val reply = readyMessage.message
            val box = view.findViewById<LinearLayout>(R.id.ll_reply_box)
            (box.layoutParams as FrameLayout.LayoutParams).gravity = if (reply.me) Gravity.END else Gravity.START
            box.setBackgroundResource(if (reply.me) R.drawable.detail_bg_reply_me else R.drawable.detail_bg_reply_other)

            val name = view.findViewById<TextView>(R.id.tv_reply_name)
            // Every view is shown or hidden on each bind, because recycled holders would otherwise
            // keep the previous row's state.
            if (reply.me) name.makeGone() else name.makeVisible()
            name.text = reply.displayName

            val text = view.findViewById<TextView>(R.id.tv_reply_message)
            if (reply.message.isNullOrEmpty()) text.makeGone() else text.makeVisible()
            text.text = reply.message

            val image = view.findViewById<ImageView>(R.id.iv_reply_image)
            val videoIcon = view.findViewById<ImageView>(R.id.iv_reply_video_icon)
            val imageUrl = reply.imageUrl
            if (imageUrl.isNullOrEmpty()) {
                image.makeGone()
                videoIcon.makeGone()
            } else {
                // Any URL not judged an image counts as video and gets the play icon and the video
                // placeholder.
                val isImage = imageUrl.isImageMimeTypeFromUrl()
                image.makeVisible()
                if (isImage) videoIcon.makeGone() else videoIcon.makeVisible()
                // Loads the resolution3 thumbnail when present, else the full URL, while the click
                // below always passes the full imageUrl.
                GlideApp.with(view)
                    .load(reply.thumbnails?.resolution3 ?: imageUrl)
                    .apply(RequestOptions().placeholder(if (isImage) R.drawable.ic_image_placeholder else R.drawable.ic_video_placeholder))
                    .into(image)
                image.setOnClickListener { onImageClickListener?.invoke(imageUrl) }
            }

            view.findViewById<TextView>(R.id.tv_reply_date).text = dateTimeUtils.getMessageTimeDifferent(reply.date)

            val delete = view.findViewById<ImageView>(R.id.iv_delete_reply)
            if (reply.me) delete.makeVisible() else delete.makeGone()
            // adapterPosition is read at click time, so it gives the current position after
            // earlier removals, or NO_POSITION (-1) while the row is being removed.
            delete.setOnClickListener { onDeleteClickListener?.invoke(reply.replyId, adapterPosition) }
        }
    }
}

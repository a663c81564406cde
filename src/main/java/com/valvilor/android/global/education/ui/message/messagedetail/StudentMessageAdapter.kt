/*
 * Shows a thread of replies in a RecyclerView, splitting rows into the current user's own replies
 * and replies from others by the message's me flag. The rows live in data, which setData replaces
 * as a whole and sendMessage, deleteReplyMessageAt and removeSendMessage change one row at a time
 * with matching notify calls. Each holder's bind compares its row with the previous row to decide
 * whether to show a date header, the profile initials and a divider, and which bubble background
 * to use. Because of that, neighbouring rows must be rebound whenever a row is added or removed.
 * The click listeners are lateinit and have to be set before rows are bound.
 */
package com.valvilor.android.global.education.ui.message.messagedetail

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.card.MaterialCardView
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.boradcast.BroadcastImageModel
import com.valvilor.android.global.education.entites.message.ReadyStudentMessage
import com.valvilor.android.global.education.utils.DateTimeUtils
import com.valvilor.android.global.education.utils.DimenUtils
import com.valvilor.android.global.education.utils.convertDpToPixel
import com.valvilor.android.global.education.utils.disable
import com.valvilor.android.global.education.utils.enable
import com.valvilor.android.global.education.utils.isImageMimeTypeFromUrl
import com.valvilor.android.global.education.utils.makeGone
import com.valvilor.android.global.education.utils.makeVisible
import com.valvilor.android.global.education.utils.toShortName
import com.valvilor.android.global.education.utils.GlideApp
import timber.log.Timber

/**
 * dateTimeUtils supplies every date string and minute gap used by both holders; the holders are
 * inner classes so they can read data and the flags below.
 */
class StudentMessageAdapter(private val dateTimeUtils: DateTimeUtils) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set through the setters at the end; reading either before it is set throws
     * UninitializedPropertyAccessException, which onBindViewHolder would do.
     */
    private lateinit var mOnReplyImageClickListener: OnReplyImageClickListener
    private lateinit var mOnReplyMoreClickListener: OnReplyMoreClickListener
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder: 0 for the user's own rows, 1 for others.
     */
    private var meViewType: Int = 0
    private val receiverViewType = 1
    private val data: MutableList<ReadyStudentMessage> = arrayListOf()
    /**
     * Enables or disables the delete icon in own rows at bind time, so a change only shows on rows
     * bound afterwards; sendMessage resets it to true.
     */
    var allowDelete: Boolean = true
    /**
     * Decides whether the delete icon of a non-loading own row is visible at all; only setData's
     * allowDelete argument sets it.
     */
    private var showMoreOption = false

    /**
     * Returns the backing list itself, not a copy, so it changes as the adapter changes; passing
     * it back into setData leaves the adapter empty because setData clears before it adds.
     */
    fun getData(): List<ReadyStudentMessage> {
        return data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder

        if (viewType == meViewType) {
            val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.row_message_reply_me,
                    parent,
                    false
            )

            viewHolder = MeViewHolder(view)
        } else if (viewType == receiverViewType) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_message_reply_receiver, parent, false)
            viewHolder = ReceiverViewHolder(view)
        } else {
            throw  IllegalArgumentException("no view type found viewType:$viewType")
        }

        return viewHolder
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Replaces every row and rebinds the whole list; the allowDelete argument goes to
     * showMoreOption, not to the allowDelete property.
     */
    fun setData(data: List<ReadyStudentMessage>, allowDelete: Boolean) {
        this.data.clear()
        showMoreOption = allowDelete
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The type decides the cast below, so it has to agree with the holder onCreateViewHolder
        // built for the same type.
        val viewType = getItemViewType(position)

        if (viewType == meViewType) {
            holder as MeViewHolder
            val message = data[position]
            // Own rows get both listeners and the visibility flag; rows from others only need the
            // image listener.
            holder.bind(message, mOnReplyImageClickListener, mOnReplyMoreClickListener, showMoreOption)
        } else if (viewType == receiverViewType) {
            holder as ReceiverViewHolder
            val message = data[position]
            holder.bind(message, mOnReplyImageClickListener)
        }
    }

    /**
     * Own messages (me is true) map to 0 and all others to 1; position must be a valid index into
     * data.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position].message.me) {
            meViewType
        } else {
            receiverViewType
        }
    }


    /**
     * Appends a new own reply and also rebinds every earlier row, since each row's header and
     * grouping depend on its previous row. With 3 rows, the new one is inserted at 3 and rows 0 to
     * 2 (count 3) are marked changed. allowDelete is switched back on for all of them.
     */
    fun sendMessage(readyMessage: ReadyStudentMessage) {
        allowDelete = true
        data.add(readyMessage)
        notifyItemInserted(data.size - 1)
        notifyItemRangeChanged(0, data.size - 1)
    }

    /**
     * position must be an index inside data; any other value makes removeAt throw.
     */
    fun deleteReplyMessageAt(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
        // The row that moved up reads its new previous row for its date header and grouping.
        if (position < data.size) notifyItemChanged(position)
    }

    /**
     * Rebinds every row so each own row's delete icon picks up the new enabled state.
     */
    fun allowDeleteReply(allow: Boolean) {
        allowDelete = allow
        notifyDataSetChanged()
    }

    /**
     * Drops the last row, the one sendMessage appended. It expects at least one row: on an empty
     * list the index is -1 and removeAt throws.
     */
    fun removeSendMessage() {
        notifyItemRemoved(data.size - 1)
        data.removeAt(data.size - 1)
    }

    inner class MeViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Fills an own-reply row. It reads adapterPosition rather than the bound position, and on
         * any row after the first compares with data[adapterPosition - 1].
         */
        fun bind(readyMessage: ReadyStudentMessage, onReplyImageClickListener: OnReplyImageClickListener,
                 onReplyMoreClickListener: OnReplyMoreClickListener, showMoreOption: Boolean) {

            val date = readyMessage.message.date

            // The date header always shows on the first row; on later rows it shows only when
            // formatDefaultDate gives different strings for this row and the previous one.
            when {
                adapterPosition == 0 -> {
                    view.findViewById<ConstraintLayout>(R.id.me_date_header).makeVisible()
                    view.findViewById<TextView>(R.id.iv_profile).makeVisible()
                    view.findViewById<TextView>(R.id.tv_me_title_date).text = dateTimeUtils.getReplyTitleDate(date)
                    view.findViewById<ConstraintLayout>(R.id.cl_message_box).background = ContextCompat.getDrawable(view.context ,R.drawable.bg_reply_me)
                }

                dateTimeUtils.formatDefaultDate(date) != dateTimeUtils.formatDefaultDate(data[adapterPosition - 1].message.date) -> {
                    view.findViewById<ConstraintLayout>(R.id.me_date_header).makeVisible()
                    view.findViewById<TextView>(R.id.iv_profile).makeVisible()
                    view.findViewById<TextView>(R.id.tv_me_title_date).text = dateTimeUtils.getReplyTitleDate(date)
                }

                else -> {
                    view.findViewById<ConstraintLayout>(R.id.me_date_header).makeGone()
                }
            }

            // A change of sender from the previous row shows the initials and divider with the
            // plain bubble. A run from the same sender hides the initials with INVISIBLE, which
            // keeps their space in the layout, and uses the round bubble, unless the date header
            // is showing or the gap rule below starts a new group.
            if (adapterPosition != 0) {
                if (readyMessage.message.me != data[adapterPosition - 1].message.me) {
                    view.findViewById<TextView>(R.id.iv_profile).makeVisible()
                    view.findViewById<View>(R.id.me_item_divider).makeVisible()
                    view.findViewById<ConstraintLayout>(R.id.cl_message_box).background = ContextCompat.getDrawable(view.context ,R.drawable.bg_reply_me)
                } else {
                    view.findViewById<TextView>(R.id.iv_profile).visibility = View.INVISIBLE
                    view.findViewById<View>(R.id.me_item_divider).makeGone()
                    view.findViewById<ConstraintLayout>(R.id.cl_message_box).background = ContextCompat.getDrawable(view.context, R.drawable.bg_reply_me_round)

                    if (view.findViewById<ConstraintLayout>(R.id.me_date_header).visibility == View.VISIBLE) {
                        view.findViewById<TextView>(R.id.iv_profile).makeVisible()
                    }

                    // A gap of more than 14 minutes starts a new group
                    val diff = dateTimeUtils.getMinuteDifferenceOfTwoDates(date, data[adapterPosition - 1].message.date)
                    // Example: a difference of 15 shows the initials and divider again; 14 keeps
                    // the row inside the group.
                    if (diff > 14) {
                        view.findViewById<TextView>(R.id.iv_profile).makeVisible()
                        view.findViewById<View>(R.id.me_item_divider).makeVisible()
                    }
                }
            }

            view.findViewById<TextView>(R.id.iv_profile).text = readyMessage.message.displayName.toShortName()

            view.findViewById<ConstraintLayout>(R.id.cl_message_box).maxWidth = getMessageWidth(view.context)

            // An empty string hides the text view, so an image-only reply shows no blank text
            // line.
            if (readyMessage.message.message == "") {
                view.findViewById<TextView>(R.id.tv_message).makeGone()
            } else {
                view.findViewById<TextView>(R.id.tv_message).makeVisible()
            }

            view.findViewById<TextView>(R.id.tv_message).text = readyMessage.message.message

            view.findViewById<TextView>(R.id.tv_date).text = dateTimeUtils.getMessageTimeDifferent(readyMessage.message.date)


            // A non-null imageUrl means the reply carries media. The picture shown is the
            // resolution3 thumbnail when there is one, otherwise the full URL, while the
            // image-or-video check always uses the full URL.
            if (readyMessage.message.imageUrl != null) {
                val thumbnail = readyMessage.message.thumbnails
                val imageUrl = thumbnail?.resolution3 ?: readyMessage.message.imageUrl


                if (isImageMimeTypeFromUrl(readyMessage.message.imageUrl)) {
                    view.findViewById<AppCompatImageView>(R.id.iv_video_me_icon).makeGone()
                    view.findViewById<AppCompatImageView>(R.id.iv_video_me_overlay).makeGone()

                    GlideApp.with(view)
                            .load(imageUrl)
                            .apply(RequestOptions().placeholder(R.drawable.ic_image_placeholder))
                            .into(view.findViewById<AppCompatImageView>(R.id.iv_image))

                } else {
                    Timber.d("amm: me reply image $imageUrl")
                    // Treated as video: the video placeholder shows while loading, and the play
                    // icon and overlay appear only once Glide has a drawable. Returning false from
                    // both callbacks lets Glide still put the result or error into the image view
                    // as usual.
                    GlideApp.with(view)
                            .load(imageUrl)
                            .apply(RequestOptions().placeholder(R.drawable.ic_video_placeholder))
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?,
                                                          isFirstResource: Boolean): Boolean {
                                    return false
                                }

                                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?,
                                                             dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                    view.findViewById<AppCompatImageView>(R.id.iv_video_me_icon).makeVisible()
                                    view.findViewById<AppCompatImageView>(R.id.iv_video_me_overlay).makeVisible()
                                    return false
                                }
                            })
                            .into(view.findViewById<AppCompatImageView>(R.id.iv_image))

                }

                // A non-null but empty URL still hides the media card.
                if (readyMessage.message.imageUrl == "") {
                    view.findViewById<MaterialCardView>(R.id.image_layout).makeGone()
                } else {
                    view.findViewById<MaterialCardView>(R.id.image_layout).makeVisible()
                }

                // The viewer receives the displayed URL first and the full URL second.
                view.findViewById<MaterialCardView>(R.id.image_layout).setOnClickListener {
                    onReplyImageClickListener.onReplyImageClick(BroadcastImageModel(imageUrl, readyMessage.message.imageUrl))
                }
            } else {
                view.findViewById<MaterialCardView>(R.id.image_layout).makeGone()
            }

            // allowDelete only decides whether the icon reacts to taps; its visibility is set
            // further down from loading and showMoreOption.
            if (allowDelete) {
                itemView.findViewById<AppCompatImageView>(R.id.iv_delete_reply).enable()
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.iv_delete_reply).disable()
            }

            // adapterPosition is read when the tap happens, not at bind time, so the position
            // handed on is the row's place at that moment.
            itemView.findViewById<AppCompatImageView>(R.id.iv_delete_reply).setOnClickListener {
                onReplyMoreClickListener.onReplyMoreClick(readyMessage.message.replyId, adapterPosition)
            }

            // A loading row shows the spinner and never the delete icon.
            if (readyMessage.loading) {
                view.findViewById<ProgressBar>(R.id.pb_loading).makeVisible()
                itemView.findViewById<AppCompatImageView>(R.id.iv_delete_reply).makeGone()
            } else {
                view.findViewById<ProgressBar>(R.id.pb_loading).makeGone()
                if (showMoreOption) {
                    itemView.findViewById<AppCompatImageView>(R.id.iv_delete_reply).makeVisible()
                } else {
                    itemView.findViewById<AppCompatImageView>(R.id.iv_delete_reply).makeGone()
                }
            }
        }
    }

    inner class ReceiverViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Fills a reply from someone else with the same header and grouping rules as own rows,
         * adds the sender's name, and has no delete control.
         */
        fun bind(readyMessage: ReadyStudentMessage,
                 onReplyImageClickListener: OnReplyImageClickListener) {

            when {
                // On the first row the header and initials always show; later rows compare
                // data[adapterPosition] with the row before it.
                adapterPosition == 0 -> {
                    view.findViewById<ConstraintLayout>(R.id.receiver_date_header).makeVisible()
                    view.findViewById<TextView>(R.id.iv_reply_profile).makeVisible()
                    view.findViewById<TextView>(R.id.tv_receiver_title_date).text = dateTimeUtils.getReplyTitleDate(readyMessage.message.date)
                    view.findViewById<ConstraintLayout>(R.id.cl_message_receiver_box).background = ContextCompat.getDrawable(view.context ,R.drawable.bg_reply_receiver)
                }

                dateTimeUtils.formatDefaultDate(data[adapterPosition].message.date) != dateTimeUtils.formatDefaultDate(data[adapterPosition - 1].message.date) -> {
                    view.findViewById<ConstraintLayout>(R.id.receiver_date_header).makeVisible()
                    view.findViewById<TextView>(R.id.tv_receiver_title_date).text = dateTimeUtils.getReplyTitleDate(readyMessage.message.date)
                }

                else -> {
                    view.findViewById<ConstraintLayout>(R.id.receiver_date_header).makeGone()
                }
            }

            if (adapterPosition != 0) {
                if (readyMessage.message.me != data[adapterPosition - 1].message.me) {
                    view.findViewById<TextView>(R.id.iv_reply_profile).makeVisible()
                    view.findViewById<View>(R.id.receiver_item_divider).makeVisible()
                    view.findViewById<ConstraintLayout>(R.id.cl_message_receiver_box).background = ContextCompat.getDrawable(view.context ,R.drawable.bg_reply_receiver)

                } else {
                    view.findViewById<TextView>(R.id.iv_reply_profile).visibility = View.INVISIBLE
                    view.findViewById<View>(R.id.receiver_item_divider).makeGone()
                    view.findViewById<ConstraintLayout>(R.id.cl_message_receiver_box).background = ContextCompat.getDrawable(view.context ,R.drawable.bg_reply_receiver_round)

                    if (view.findViewById<ConstraintLayout>(R.id.receiver_date_header).visibility == View.VISIBLE) {
                        view.findViewById<TextView>(R.id.iv_reply_profile).makeVisible()
                    }

                    // A gap of more than 14 minutes starts a new group
                    val diff = dateTimeUtils.getMinuteDifferenceOfTwoDates(data[adapterPosition].message.date, data[adapterPosition - 1].message.date)
                    // Same 14-minute cut as own rows, with the current row's date passed first and
                    // the previous row's second.
                    if (diff > 14) {
                        view.findViewById<View>(R.id.receiver_item_divider).makeVisible()
                        view.findViewById<TextView>(R.id.iv_reply_profile).makeVisible()
                    }
                }
            }

            view.findViewById<TextView>(R.id.iv_reply_profile).text = readyMessage.message.displayName.toShortName()
            view.findViewById<TextView>(R.id.tv_reply_message).text = readyMessage.message.message
            view.findViewById<ConstraintLayout>(R.id.cl_message_receiver_box).maxWidth = getMessageWidth(view.context)

            // Names longer than 24 characters are cut to their first 23 plus "...": a 30-character
            // name shows 23 characters and the dots, a 24-character name is shown whole.
            if (readyMessage.message.displayName.length > 24) {
                view.findViewById<TextView>(R.id.tv_reply_name).text = "${readyMessage.message.displayName.subSequence(0, 23)}..."
            } else {
                view.findViewById<TextView>(R.id.tv_reply_name).text = readyMessage.message.displayName
            }
            view.findViewById<TextView>(R.id.tv_reply_date).text = dateTimeUtils.getMessageTimeDifferent(readyMessage.message.date)

            if (readyMessage.message.message == "") {
                view.findViewById<TextView>(R.id.tv_reply_message).makeGone()
            } else {
                view.findViewById<TextView>(R.id.tv_reply_message).makeVisible()
            }

            if (readyMessage.message.imageUrl != null) {
                val thumbnail = readyMessage.message.thumbnails
                val imageUrl = thumbnail?.resolution3 ?: readyMessage.message.imageUrl

                // Same image-or-video split as own rows, using this layout's icon, overlay and
                // image ids.
                if (isImageMimeTypeFromUrl(readyMessage.message.imageUrl)) {
                    view.findViewById<AppCompatImageView>(R.id.iv_video_receiver_icon).makeGone()
                    view.findViewById<AppCompatImageView>(R.id.iv_video_overlay).makeGone()

                    GlideApp.with(view)
                            .load(imageUrl)
                            .apply(RequestOptions().placeholder(R.drawable.ic_image_placeholder))
                            .into(view.findViewById<AppCompatImageView>(R.id.iv_reply_image))
                } else {
                    GlideApp.with(view)
                            .load(imageUrl)
                            .apply(RequestOptions().placeholder(R.drawable.ic_video_placeholder))
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?,
                                                          isFirstResource: Boolean): Boolean {
                                    return false
                                }

                                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?,
                                                             dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                    view.findViewById<AppCompatImageView>(R.id.iv_video_receiver_icon).makeVisible()
                                    view.findViewById<AppCompatImageView>(R.id.iv_video_overlay).makeVisible()
                                    return false
                                }
                            })
                            .into(view.findViewById<AppCompatImageView>(R.id.iv_reply_image))
                }

                // Passes the same display-URL and full-URL pair that was computed for loading the
                // image.
                view.findViewById<MaterialCardView>(R.id.image_reply_layout).setOnClickListener {
                    onReplyImageClickListener.onReplyImageClick(BroadcastImageModel(readyMessage.message.thumbnails?.resolution3 ?: readyMessage.message.imageUrl,
                            readyMessage.message.imageUrl))
                }

                // A non-null but empty URL hides the media card, after its click listener has been
                // set.
                if (readyMessage.message.imageUrl == "") {
                    view.findViewById<MaterialCardView>(R.id.image_reply_layout).makeGone()
                } else {
                    view.findViewById<MaterialCardView>(R.id.image_reply_layout).makeVisible()
                }
            } else {
                view.findViewById<MaterialCardView>(R.id.image_reply_layout).makeGone()
            }
        }
    }

    /**
     * Gives the bubble's maximum width: the device width from DimenUtils minus 200 and the
     * dp-converted 320 on tablets, or minus 230 on phones, then capped at the dp-converted 472.
     * For a phone width of 1080 that is 1080 - 230 = 850, returned as is unless the converted cap
     * is smaller.
     */
    private fun getMessageWidth(context: Context): Int {
        val tabletWidthByPassing = 200
        val mobileWidthByPassing = 230
        val mobileMaxWidth = 472

        val width = if (context.resources.getBoolean(R.bool.isTablet)) {
            DimenUtils().getDeviceWidth(context) - tabletWidthByPassing - convertDpToPixel(320, context)
        } else {
            DimenUtils().getDeviceWidth(context) - mobileWidthByPassing
        }

        return if (width > convertDpToPixel(mobileMaxWidth, context)) {
            convertDpToPixel(mobileMaxWidth, context)
        } else {
            width
        }
    }

    /**
     * Receives the displayed and full URLs of a tapped media card.
     */
    interface OnReplyImageClickListener {
        fun onReplyImageClick(imageModel: BroadcastImageModel)
    }

    /**
     * Receives the reply id and the adapter position of a tapped delete icon; that position fits
     * deleteReplyMessageAt.
     */
    interface OnReplyMoreClickListener {
        fun onReplyMoreClick(replyId: String, position: Int)
    }

    /**
     * Needs to be called before the first bind, since onBindViewHolder reads the image listener
     * for every row and the more listener for own rows.
     */
    fun setOnReplyImageClickListener(onReplyImageClickListener: OnReplyImageClickListener) {
        this.mOnReplyImageClickListener = onReplyImageClickListener
    }

    fun setOnReplyMoreClickListener(onReplyMoreClickListener: OnReplyMoreClickListener) {
        this.mOnReplyMoreClickListener = onReplyMoreClickListener
    }
}

/*
 * Binds each BroadcastImageModel to a row that loads its thumbnail with Glide, using an image or a
 * video placeholder chosen by isImage. The video icon and overlay are shown only for items that
 * are not images. setData copies the list and redraws every row. A tap passes the item's imageUrl,
 * not its thumbnail, to the listener, and that value may be null.
 */
package com.valvilor.android.global.education.ui.broadcastdetail

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.entites.boradcast.BroadcastImageModel
import com.valvilor.android.global.education.utils.GlideApp
import com.valvilor.android.global.education.utils.inflater
import com.valvilor.android.global.education.utils.makeGone
import com.valvilor.android.global.education.utils.makeVisible

/**
 * The media of a broadcast as thumbnails, videos marked; a tap hands the full media URL to the
 * image click listener.
 */
class PhotoAdapter : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {

    private val items = mutableListOf<BroadcastImageModel>()
    private var onImageClickListener: ((String?) -> Unit)? = null

    fun setData(data: List<BroadcastImageModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnImageClickListener(listener: (String?) -> Unit) {
        onImageClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PhotoViewHolder(parent.inflater().inflate(R.layout.row_photp_preview, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Inner, so bind can read the adapter's onImageClickListener.
     */
    inner class PhotoViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(media: BroadcastImageModel) {
            // The placeholder shows while the thumbnail loads. An item that is not an image gets
            // the video placeholder.
            GlideApp.with(view)
                .load(media.thumbnail)
                .apply(RequestOptions().placeholder(if (media.isImage) R.drawable.ic_image_placeholder else R.drawable.ic_video_placeholder))
                .into(view.findViewById<AppCompatImageView>(R.id.iv_preview))
            // Both video views are set on every bind, because a recycled row may still carry the
            // state of an earlier item.
            if (media.isImage) {
                view.findViewById<AppCompatImageView>(R.id.iv_video_icon).makeGone()
                view.findViewById<AppCompatImageView>(R.id.iv_video_overlay).makeGone()
            } else {
                view.findViewById<AppCompatImageView>(R.id.iv_video_icon).makeVisible()
                view.findViewById<AppCompatImageView>(R.id.iv_video_overlay).makeVisible()
            }
            // The listener is read when the tap happens, so one set after binding still receives
            // taps.
            view.setOnClickListener { onImageClickListener?.invoke(media.imageUrl) }
        }
    }
}

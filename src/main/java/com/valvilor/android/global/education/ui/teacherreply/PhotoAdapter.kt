/*
 * Shows photo and video URIs as previews in a RecyclerView. The adapter owns a mutable list that
 * setData appends to and clear trims, and each change is followed by a notify call so the rows
 * redraw. onBindViewHolder passes the URI at a position to PhotoViewHolder.bind. bind checks the
 * URI's MIME type to choose between image and video and loads the preview through Glide with a
 * matching placeholder. The video icon and overlay are shown only after a video preview has
 * loaded.
 */
package com.valvilor.android.global.education.ui.teacherreply

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.utils.GlideApp
import com.valvilor.android.global.education.utils.inflater
import com.valvilor.android.global.education.utils.isImageMimeTypeFromFile
import com.valvilor.android.global.education.utils.makeGone

class PhotoAdapter : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {
    private val items = mutableListOf<Uri>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        return PhotoViewHolder(parent.inflater().inflate(R.layout.row_photp_preview, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Appends rather than replaces: calling with [a] and then [b] leaves [a, b].
     * notifyDataSetChanged then redraws every row.
     */
    fun setData(data: List<Uri>) {
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, so later setData or clear calls are visible to the caller.
     */
    fun getData(): List<Uri> {
        return items
    }

    /**
     * Removes only the item at position 0 and notifies that single removal, so [a, b] becomes [b].
     * An empty list returns early, before removeAt could throw.
     */
    fun clear() {
        if (items.isEmpty())
            return
        items.removeAt(0)
        notifyItemRemoved(0)
    }

    inner class PhotoViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(uri: Uri) {
            // Holders are reused, so the image branch hides the video icon and overlay explicitly;
            // otherwise a row that once showed a video would keep them.
            if (isImageMimeTypeFromFile(uri, itemView.context)) {
                GlideApp.with(view)
                        .load(uri)
                        .apply(RequestOptions().placeholder(R.drawable.ic_image_placeholder))
                        .into(view.findViewById<AppCompatImageView>(R.id.iv_preview))
                view.findViewById<AppCompatImageView>(R.id.iv_video_icon).makeGone()
                view.findViewById<AppCompatImageView>(R.id.iv_video_overlay).makeGone()

            } else {
                GlideApp.with(view)
                        .load(uri)
                        .apply(RequestOptions().placeholder(R.drawable.ic_video_placeholder))
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                // Returning false lets Glide go on with its normal failure
                                // handling for the target.
                                return false
                            }

                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                // Mark the loaded preview as a video
                                view.findViewById<AppCompatImageView>(R.id.iv_video_icon).visibility = View.VISIBLE
                                view.findViewById<AppCompatImageView>(R.id.iv_video_overlay).visibility = View.VISIBLE
                                // Returning false lets Glide still set the loaded drawable into
                                // iv_preview after the icons are shown.
                                return false
                            }
                        })
                        .into(view.findViewById<AppCompatImageView>(R.id.iv_preview))

            }
        }
    }
}

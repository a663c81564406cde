/*
 * Glide listener for a require-reply item's image: once the image is ready it unhides the video
 * icon and its overlay in the holder's view, and on failure it changes nothing.
 */
package com.valvilor.android.global.education.ui.message

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.valvilor.android.global.education.R
import com.valvilor.android.global.education.utils.makeVisible

class RequireReplyImageLoadListener(private val holder: MessageAdapter.RequireReplyMessageViewHolder) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        holder.view.findViewById<ImageView>(R.id.iv_video).makeVisible()
        holder.view.findViewById<ImageView>(R.id.iv_video_overlay).makeVisible()
        // Returning false lets Glide still put the drawable into the target itself.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false leaves failure handling to Glide; the video icon and its overlay stay as
        // they were.
        return false
    }
}

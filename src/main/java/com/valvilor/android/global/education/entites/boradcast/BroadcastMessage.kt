/*
 * Holds one message in a broadcast thread as decoded by Gson; the text, image and thumbnails are
 * nullable, so a message may lack any of them.
 */
package com.valvilor.android.global.education.entites.boradcast

import com.google.gson.annotations.SerializedName
import com.valvilor.android.global.education.entites.message.Thumbnail

/**
 * The JSON key "_id" maps to replyId and "image" maps to imageUrl; every other property except
 * message and displayName uses its own name.
 */
data class BroadcastMessage(
        @SerializedName("_id") val replyId: String,
        val message: String? = null,
        @SerializedName("image") val imageUrl: String?,
        val date: String,
        @SerializedName("displayname") val displayName: String,
        val me: Boolean,
        val thumbnails: Thumbnail?
)

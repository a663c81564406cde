/*
 * Describes one reply as Gson reads it, with "image" mapped to imageUrl and "displayname" to
 * displayName.
 */
package com.valvilor.android.global.education.entites.message

import com.google.gson.annotations.SerializedName

/**
 * replyId is var so it can be reassigned; message, imageUrl and thumbnails may be null.
 */
data class StudentMessage(
    @SerializedName("_id")
    var replyId: String,
    val message: String? = null,
    @SerializedName("image")
    val imageUrl: String?,
    val date: String,
    @SerializedName("displayname")
    val displayName: String,
    val me: Boolean,
    val self: Boolean,
    val thumbnails: Thumbnail?
)

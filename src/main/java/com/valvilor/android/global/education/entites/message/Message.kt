/*
 * Holds one broadcast message as read from JSON with Gson; annotated fields take the server's key
 * names, such as "_id" for messageId and "idClass" for courseId.
 */
package com.valvilor.android.global.education.entites.message

import com.google.gson.annotations.SerializedName
import com.valvilor.android.global.education.entites.boradcast.URLModel

/**
 * read is the only var, so it can be changed in place after parsing; lastReply is the only
 * nullable field.
 */
data class Message(
    @SerializedName("_id")
    val messageId: String,
    @SerializedName("idBroadcast")
    val broadcastId: String,
    val message: String,
    @SerializedName("idClass")
    val courseId: String,
    val date: String,
    val lastReply: LastReply? = null,
    val images: List<String>,
    val links: List<URLModel>,
    @SerializedName("displayname")
    val displayName: String,
    var read: Boolean,
    val require: Boolean,
    @SerializedName("classname")
    val courseName: String,
    val done: Boolean,
    val messageUnreadCount: Int,
    val imagesWithThumbnails : List<MessageThumbnail>
)

/*
 * A broadcast as Gson parses it, where several JSON keys differ from the field names: "_id",
 * "status", "images", "classname" and "idClass" fill id, broadcastStatus, imagesUrl, className and
 * classId. The media also come paired with their thumbnails in imagesWithThumbnails.
 */
package com.valvilor.android.global.education.entites.boradcast

import com.google.gson.annotations.SerializedName
import com.valvilor.android.global.education.entites.message.MessageThumbnail

data class Broadcast(
        @SerializedName("_id") val id: String,
        val message: String,
        val date: String,
        val links: List<String>,
        @SerializedName("status") val broadcastStatus: BroadcastStatus,
        @SerializedName("images") val imagesUrl: List<String>,
        @SerializedName("classname") val className: String,
        @SerializedName("idClass") val classId: String,
        val require: Boolean,
        val archive: Boolean,
        val imagesWithThumbnails: List<MessageThumbnail>
)

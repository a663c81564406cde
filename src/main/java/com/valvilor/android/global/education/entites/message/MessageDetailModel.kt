/*
 * Carries a message's detail fields, parsed by Gson with the same key renames as Message, but
 * without sender, course name or read state.
 */
package com.valvilor.android.global.education.entites.message

import com.google.gson.annotations.SerializedName
import com.valvilor.android.global.education.entites.boradcast.URLModel

/**
 * Every field is val, so the model is fixed once built.
 */
data class MessageDetailModel(
    @SerializedName("_id")
    val messageId: String,
    val message: String,
    @SerializedName("idClass")
    val courseId: String,
    val date: String,
    val images: List<String>,
    val links: List<URLModel>,
    val require: Boolean,
    val imagesWithThumbnails : List<MessageThumbnail>
)

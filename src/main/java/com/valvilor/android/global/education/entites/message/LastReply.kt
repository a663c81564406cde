/*
 * The latest reply text and its author's name; JSON "displayname" fills displayName.
 */
package com.valvilor.android.global.education.entites.message

import com.google.gson.annotations.SerializedName

data class LastReply(
    val message: String?,
    @SerializedName("displayname")
    val displayName: String?
)

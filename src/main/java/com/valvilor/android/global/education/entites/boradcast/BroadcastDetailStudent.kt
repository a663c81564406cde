/*
 * Holds one student's entry in a broadcast as decoded by Gson, with the reply, a status and a
 * count of unread messages.
 */
package com.valvilor.android.global.education.entites.boradcast

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "_id" maps to messageId and "idStudent" maps to studentId; time is the only
 * nullable property.
 */
data class BroadcastDetailStudent(
        @SerializedName("_id") val messageId: String,
        @SerializedName("idStudent")val studentId: String,
        val reply: String,
        val status: BroadcastStatusEnum,
        @SerializedName("displayname") val displayName:String,
        val time : String? =null,
        val done : Boolean,
        val messageUnreadCount: Int
)

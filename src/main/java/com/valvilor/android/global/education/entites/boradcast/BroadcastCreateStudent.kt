/*
 * Holds one student record decoded by Gson; the JSON keys "_id" and "displayname" map to id and
 * displayName, and the other properties use their own names as keys.
 */
package com.valvilor.android.global.education.entites.boradcast

import com.google.gson.annotations.SerializedName

data class BroadcastCreateStudent(
        @SerializedName("_id")
        val id: String,
        val username: String,
        val email: String,
        @SerializedName("displayname") val displayName: String,
        val firstName: String,
        val lastName:String
)

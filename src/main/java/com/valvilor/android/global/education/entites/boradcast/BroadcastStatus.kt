/*
 * Holds broadcast counters decoded by Gson; the JSON key "unread" maps to notSeen and "undone"
 * maps to notDone.
 */
package com.valvilor.android.global.education.entites.boradcast

import com.google.gson.annotations.SerializedName

/**
 * Only notSeen and done are var.
 */
data class BroadcastStatus(
        val total: Int,
        @SerializedName("unread")  var notSeen: Int,
        @SerializedName("undone") val notDone: Int,
        var done: Int,
        val unseen: Int)

/*
 * Broadcast states that Gson maps to and from the lowercase strings all, unread, read, undone and
 * done.
 */
package com.valvilor.android.global.education.entites.boradcast

import com.google.gson.annotations.SerializedName

enum class BroadcastStatusEnum {
    @SerializedName("all") ALL,
    @SerializedName("unread") UNREAD,
    @SerializedName("read") READ,
    @SerializedName("undone") UNDONE,
    @SerializedName("done") DONE
}

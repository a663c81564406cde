/*
 * Holds two navigation visibility flags read from the response's Settings JSON object.
 */
package com.valvilor.android.global.education.entites.auth

import com.google.gson.annotations.SerializedName

data class Setting(@SerializedName("home") val showHomeNavigation:Boolean,
              @SerializedName("broadcast")val showBroadcastNavigation:Boolean)

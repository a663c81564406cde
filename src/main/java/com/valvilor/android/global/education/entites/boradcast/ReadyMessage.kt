/*
 * A broadcast message plus a mutable loading flag, false by default.
 */
package com.valvilor.android.global.education.entites.boradcast

data class ReadyMessage(val message: BroadcastMessage, var loading: Boolean = false)

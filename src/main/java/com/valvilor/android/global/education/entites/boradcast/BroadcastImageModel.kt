package com.valvilor.android.global.education.entites.boradcast

/**
 * thumbnail is what a list shows, imageUrl the full media opened on a tap.
 */
data class BroadcastImageModel(val thumbnail: String?, val imageUrl: String?, val isImage: Boolean = true)

/*
 * Pairs a media URL with its thumbnails, which may be null.
 */
package com.valvilor.android.global.education.entites.message

data class MessageThumbnail(
    val mediaURL: String,
    val thumbnails: Thumbnail?
)

/*
 * Gson reads the JSON "_id" key into id; name, thumbnail and the published flag may be null.
 */
package com.valvilor.android.global.education.entites.book

import com.google.gson.annotations.SerializedName

data class Book(
    @SerializedName("_id") val id: String,
    val name: String?,
    val thumbnail: String?,
    val online: Boolean,
    val webUrl: String,
    val isBookPublished: Boolean?
)

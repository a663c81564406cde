/*
 * A class with its number of students; the JSON "_id" key fills id.
 */
package com.valvilor.android.global.education.entites.boradcast

import com.google.gson.annotations.SerializedName

data class ClassModel(
        @SerializedName("_id") val id: String,
        val name: String,
        val studentCount: Int
)

/*
 * Body for creating a broadcast; classId goes out under the JSON key "idClass", while students,
 * links and images are plain string lists.
 */
package com.valvilor.android.global.education.entites.boradcast

import com.google.gson.annotations.SerializedName

data class BroadcastCreateModel(
        @SerializedName("idClass") val classId: String,
        val message: String,
        val students: List<String>,
        val require: Boolean,
        val links: List<String>,
        val images: List<String>
)

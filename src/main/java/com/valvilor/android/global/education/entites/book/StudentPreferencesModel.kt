/*
 * Holds a student id list kept as one string, plus optional class name and id.
 */
package com.valvilor.android.global.education.entites.book

data class StudentPreferencesModel(
    val studentIdList: String,
    val className: String?,
    val classId: String?
)

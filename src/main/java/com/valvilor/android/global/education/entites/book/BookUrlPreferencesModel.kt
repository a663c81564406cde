/*
 * Holds four optional strings: token, API key, user name and user type.
 */
package com.valvilor.android.global.education.entites.book

data class BookUrlPreferencesModel(
    val token: String?,
    val apiKey: String?,
    val username: String?,
    val userType: String?
)

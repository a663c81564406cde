/*
 * Holds the login reply that Gson parses, mapping the server's capitalized JSON keys such as Token
 * and ApiKey onto Kotlin property names.
 */
package com.valvilor.android.global.education.entites.auth

import com.google.gson.annotations.SerializedName

/**
 * Only homePageUrl is declared nullable, and the nested Settings object maps onto Setting.
 */
data class AuthResponse(@SerializedName("Token") val token: String,
                        @SerializedName("idUser") val userId:String,
                        @SerializedName("ApiKey") val primaryApiKey:String,
                        @SerializedName("Homepage") val homePageUrl:String?,
                        @SerializedName("Settings") val setting: Setting,
                        @SerializedName("UserType") val userType:String,
                        @SerializedName("Username") val username:String,
                        @SerializedName("Displayname") val displayName:String)

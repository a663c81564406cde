/*
 * Carries a token, a user type code and an optional class code.
 */
package com.valvilor.android.global.education.entites.auth

data class GoogleAuthParams(val token: String, val userType: Int, val classCode: String?)

/*
 * Wraps a Firebase messaging token string.
 */
package com.valvilor.android.global.education.entites.notification

data class FirebaseToken(val token: String)

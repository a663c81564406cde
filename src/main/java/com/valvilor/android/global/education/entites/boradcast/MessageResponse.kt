/*
 * Wraps an optional message string returned in a response.
 */
package com.valvilor.android.global.education.entites.boradcast

data class MessageResponse(val message: String?)

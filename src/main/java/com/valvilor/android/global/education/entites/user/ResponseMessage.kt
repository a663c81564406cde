/*
 * Wraps an optional message string from a response.
 */
package com.valvilor.android.global.education.entites.user

data class ResponseMessage(val message: String?)

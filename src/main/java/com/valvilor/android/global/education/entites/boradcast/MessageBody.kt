/*
 * A message with optional text and an optional image string.
 */
package com.valvilor.android.global.education.entites.boradcast

data class MessageBody(val message: String?, val image: String?)

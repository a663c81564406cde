/*
 * Wraps a single message id string.
 */
package com.valvilor.android.global.education.entites.boradcast

data class MessageIdObj(val id: String)

/*
 * A message's details together with a flag saying whether it is done.
 */
package com.valvilor.android.global.education.entites.message

data class MessageDetailResponse(
    val done: Boolean,
    val message: MessageDetailModel
)

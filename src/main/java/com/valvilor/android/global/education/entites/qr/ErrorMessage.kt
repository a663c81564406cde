/*
 * Holds an error's message text and status, both as plain strings.
 */
package com.valvilor.android.global.education.entites.qr

data class ErrorMessage (

    val message : String,
    val status : String
)

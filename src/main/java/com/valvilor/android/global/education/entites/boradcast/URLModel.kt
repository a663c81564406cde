/*
 * Wraps a single URL string.
 */
package com.valvilor.android.global.education.entites.boradcast

data class URLModel(val url: String)

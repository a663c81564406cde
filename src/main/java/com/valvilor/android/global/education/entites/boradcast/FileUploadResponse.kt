/*
 * Holds the URL returned for an uploaded file.
 */
package com.valvilor.android.global.education.entites.boradcast

data class FileUploadResponse(val url: String)

/*
 * Image checks share IMAGE_EXTENSIONS: both URL checks compare against it, and the URI check falls
 * back to it when the resolver has no type.
 */
package com.valvilor.android.global.education.utils

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.util.Patterns
import android.webkit.MimeTypeMap

/** The initials of a display name, e.g. "Anna Lee" gives "AL". */
fun String.toShortName(): String =
    trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2)
        .joinToString("") { it.first().uppercase() }

/**
 * Encodes the UTF-8 bytes as one unbroken line; "ab" gives "YWI=".
 */
fun String.toBase64(): String = Base64.encodeToString(toByteArray(), Base64.NO_WRAP)

/**
 * Matches the whole text against the platform's e-mail pattern, so trailing spaces fail.
 */
fun isEmailValid(email: CharSequence): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

/**
 * A null URL or one without an extension gives false; the check ignores case, so cover.PNG counts.
 */
fun isImageMimeTypeFromUrl(url: String?): Boolean =
    MimeTypeMap.getFileExtensionFromUrl(url.orEmpty()).lowercase() in IMAGE_EXTENSIONS

/**
 * The JVM name keeps this apart from the plain function's static signature.
 */
@JvmName("isImageMimeTypeFromUrlExtension")
fun String.isImageMimeTypeFromUrl(): Boolean = isImageMimeTypeFromUrl(this)

/**
 * The resolver's type wins; only when it has none does the extension decide.
 */
fun isImageMimeTypeFromFile(uri: Uri, context: Context): Boolean =
    context.contentResolver.getType(uri)?.startsWith("image/")
        ?: isImageMimeTypeFromUrl(uri.toString())

/** The web reader's address of a book, with the signed-in user's credentials as query. */
fun formatWebUrl(
    webUrl: String,
    token: String?,
    apiKey: String?,
    classId: String,
    bookId: String,
    username: String?,
    userType: String?
): String = Uri.parse(webUrl).buildUpon()
    .appendQueryParameter("token", token)
    .appendQueryParameter("apiKey", apiKey)
    .appendQueryParameter("classId", classId)
    .appendQueryParameter("bookId", bookId)
    .appendQueryParameter("username", username)
    .appendQueryParameter("userType", userType)
    .build().toString()

/**
 * Includes heic, so such photos count as images too.
 */
private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")

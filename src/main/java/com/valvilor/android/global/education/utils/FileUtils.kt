/*
 * getFile turns a picked URI into a local File, copying content URIs into photoDir, while
 * createImageFile and getUriForFile give the camera a file there and a content URI for it. getFile
 * and createImageFile create photoDir first through initDir.
 */
package com.valvilor.android.global.education.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File

/**
 * Files of photos to upload: picked ones are copied into the app's photo folder, camera ones are
 * taken into it through the app's FileProvider.
 */
class FileUtils(private val context: Context) {

    /**
     * Rebuilt on each access; it lies in the cache directory, which the system may clear.
     */
    private val photoDir: File
        get() = File(context.cacheDir, "photos")

    /**
     * Ignores this instance and returns a new one for the given context.
     */
    fun getInstance(context: Context): FileUtils = FileUtils(context)

    fun initDir() {
        photoDir.mkdirs()
    }

    /**
     * Content URIs ask the resolver; others go by the extension, so a path without one gives null.
     */
    fun getType(uri: Uri): String? =
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) context.contentResolver.getType(uri)
        else MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))

    fun getFile(uri: Uri): File? {
        // file URIs are returned as their path, without copying.
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path?.let { File(it) }
        val input = context.contentResolver.openInputStream(uri) ?: return null
        // An unknown type is saved with the jpg extension.
        val extension = getType(uri)?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: "jpg"
        initDir()
        val file = File(photoDir, "upload_${System.currentTimeMillis()}.$extension")
        input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
        return file
    }

    fun createImageFile(): File {
        initDir()
        return File(photoDir, "photo_${System.currentTimeMillis()}.jpg")
    }

    /**
     * Throws IllegalArgumentException unless a FileProvider with this authority covers the file's
     * folder.
     */
    fun getUriForFile(file: File): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
}

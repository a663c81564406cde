package com.valvilor.android.global.education.utils

/**
 * The outcome of a data call: its value, its failure, still running, or answered with no body.
 */
sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    object Loading : Result<Nothing>()
    object Empty : Result<Nothing>()
}

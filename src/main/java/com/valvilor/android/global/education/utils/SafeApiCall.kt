package com.valvilor.android.global.education.utils

import retrofit2.Response

/**
 * Runs a Retrofit call: a 2xx body is a Success, a 2xx without body is Empty, any other answer is
 * an Error whose message is the raw error body, and a thrown exception is an Error too.
 */
suspend fun <T> safeApiCall(call: suspend () -> Response<T>): Result<T> = try {
    val response = call()
    if (response.isSuccessful) {
        response.body()?.let { Result.Success(it) } ?: Result.Empty
    } else {
        Result.Error(Exception(response.errorBody()?.string() ?: response.message()))
    }
} catch (e: Exception) {
    Result.Error(e)
}

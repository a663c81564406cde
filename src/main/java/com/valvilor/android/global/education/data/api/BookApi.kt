/*
 * Retrofit endpoints for book search and listings. Search and the reading-room listing call the
 * same readingroom path; search only adds a keyword query parameter.
 */
package com.valvilor.android.global.education.data.api

import com.valvilor.android.global.education.entites.book.Book
import com.valvilor.android.global.education.entites.book.Library
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BookApi {

    @GET("readingroom")
    suspend fun doBookSearch(@Query("keyword") queryString: String): Response<List<Library>>

    @GET("books/recent")
    suspend fun getRecentBook(): Response<List<Book>>

    @GET("readingroom")
    suspend fun getReadingRom(): Response<List<Library>>

}

/*
 * Pairs a book with a class id string.
 */
package com.valvilor.android.global.education.entites.book

data class BookInfoModel(val book: Book, val classId: String)

package com.valvilor.android.global.education.entites.book

/** A library of the reading room (its id is the class id a book is opened with) and its books. */
data class Library(
    val _id: String?,
    val name: String?,
    val books: List<Book>
)

/*
 * Hosts the book search screen by inflating its layout; Dagger can inject it through its
 * DaggerAppCompatActivity base class.
 */
package com.valvilor.android.global.education.ui.booksearch

import android.os.Bundle
import com.valvilor.android.global.education.R
import dagger.android.support.DaggerAppCompatActivity

class BookSearchActivity : DaggerAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book_search)
    }

}

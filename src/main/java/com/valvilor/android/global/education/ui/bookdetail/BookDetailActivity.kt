/*
 * Injects the activity through the Dagger Android injector and then shows its layout. It also
 * hands out its own dispatching injector, so fragments inside it can be injected from that.
 */
package com.valvilor.android.global.education.ui.bookdetail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valvilor.android.global.education.R
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/** Hosts BookDetailFragment (declared in its layout). */
class BookDetailActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView. The layout's fragment attaches during
        // setContentView and may call androidInjector(), which throws while the lateinit field is
        // still unset.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book_detail)
    }
}

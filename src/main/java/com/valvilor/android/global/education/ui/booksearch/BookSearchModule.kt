/*
 * Dagger wiring for book search. It binds BookSearchViewModel into the multibound ViewModel map
 * under its class key and generates an injector for BookSearchFragment.
 */
package com.valvilor.android.global.education.ui.booksearch

import androidx.lifecycle.ViewModel
import com.valvilor.android.global.education.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class BookSearchModule {

    @ViewModelKey(BookSearchViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindBookSearchViewModel(bookSearchViewModel: BookSearchViewModel): ViewModel

    @ContributesAndroidInjector
    internal abstract fun bookSearchFragment(): BookSearchFragment

}

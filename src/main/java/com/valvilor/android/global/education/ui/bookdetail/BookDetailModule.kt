/*
 * Makes Dagger create an injector subcomponent for BookDetailFragment, so the fragment can inject
 * itself.
 */
package com.valvilor.android.global.education.ui.bookdetail

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BookDetailModule {

    @ContributesAndroidInjector
    internal abstract fun bookDetailFragment(): BookDetailFragment
}

/*
 * Registers the reader screen's two fragments for dagger-android injection, each in its own
 * fragment scope. It also puts ReaderViewModel into the map of ViewModel bindings, keyed by its
 * class.
 */
package com.valvilor.android.global.education.ui.reader

import androidx.lifecycle.ViewModel
import com.valvilor.android.global.education.di.FragmentScoped
import com.valvilor.android.global.education.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ReaderModule {

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeReaderFragment(): ReaderFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeViewAllFragment(): ViewAllBottomSheetFragment

    /**
     * With Binds, the instance comes from ReaderViewModel's Inject constructor, so no body is
     * written.
     */
    @ViewModelKey(ReaderViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun readerViewModel(viewModel: ReaderViewModel): ViewModel
}

/*
 * Dagger module for the archive screen. It requests a fragment-scoped injector subcomponent for
 * ArchivedBroadcastFragment and adds ArchivedBroadcastViewModel to the ViewModel map under its
 * class key.
 */
package com.valvilor.android.global.education.ui.broadcast.archive

import androidx.lifecycle.ViewModel
import com.valvilor.android.global.education.di.FragmentScoped
import com.valvilor.android.global.education.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ArchivedBroadcastModule {

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun archivedBroadcastFragment(): ArchivedBroadcastFragment

    @Binds
    @IntoMap
    @ViewModelKey(ArchivedBroadcastViewModel::class)
    internal abstract fun bindArchivedBroadcastViewModel(archivedBroadcastViewModel: ArchivedBroadcastViewModel): ViewModel
}

/*
 * Registers HomeFragment for injection through its own fragment-scoped injector. It also puts
 * HomeViewModel into the ViewModel multibinding map, keyed by its class.
 */
package com.valvilor.android.global.education.ui.home

import androidx.lifecycle.ViewModel
import com.valvilor.android.global.education.di.FragmentScoped
import com.valvilor.android.global.education.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class HomeModule {

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeHomeFragment(): HomeFragment

    /**
     * Binds rather than provides, so the map entry reuses HomeViewModel's injectable constructor.
     */
    @ViewModelKey(HomeViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun homeViewModel(viewModel: HomeViewModel): ViewModel
}

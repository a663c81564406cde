/*
 * Dagger module that generates an Android injector for TermOfServiceFragment. It also adds
 * MainViewModel to the ViewModel map under its class key, so the injected factory can build it.
 */
package com.valvilor.android.global.education.ui.main

import androidx.lifecycle.ViewModel
import com.valvilor.android.global.education.di.FragmentScoped
import com.valvilor.android.global.education.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class MainModule {

    /**
     * FragmentScoped bindings live as long as the injector subcomponent generated for each
     * fragment.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeTermOfServiceFragment(): TermOfServiceFragment

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    internal abstract fun mainViewModel(mainViewModel: MainViewModel): ViewModel
}

/*
 * Dagger module for the account screen. It generates fragment-scoped injectors for the account
 * fragment and its two bottom sheets. It also binds AccountViewModel into the ViewModel map so the
 * ViewModel can be looked up by its class.
 */
package com.valvilor.android.global.education.ui.account

import androidx.lifecycle.ViewModel
import com.valvilor.android.global.education.di.FragmentScoped
import com.valvilor.android.global.education.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class AccountModule {

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeAccountFragment(): AccountFragment

    /**
     * The map key is the class itself, so a lookup by AccountViewModel::class yields the injected
     * instance.
     */
    @ViewModelKey(AccountViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun accountViewModel(viewModel: AccountViewModel): ViewModel


    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeChangePasswordFragment(): ChangePwdBottomSheetFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeProfileEditFragment(): ProfileEditBottomSheetFragment


}

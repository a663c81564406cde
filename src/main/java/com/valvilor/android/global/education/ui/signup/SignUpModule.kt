/*
 * Dagger module for sign-up. It generates a FragmentScoped injector for SignUpFragment and binds
 * SignUpTeacherViewModel into the ViewModel map under its class key.
 */
package com.valvilor.android.global.education.ui.signup

import androidx.lifecycle.ViewModel
import com.valvilor.android.global.education.di.FragmentScoped
import com.valvilor.android.global.education.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SignUpModule {

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun signUpTeacherFragment(): SignUpFragment

    @Binds
    @IntoMap
    @ViewModelKey(SignUpTeacherViewModel::class)
    internal abstract fun bindSignUpTeacherViewModel(someViewModel: SignUpTeacherViewModel): ViewModel
}

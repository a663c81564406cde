/*
 * Registers three fragments for dagger-android injection, each in its own fragment scope: the
 * sign-in screen, the forgotten-password sheet and the claim-code sheet. It also binds
 * SignInViewModel into the class-keyed map of ViewModel bindings.
 */
package com.valvilor.android.global.education.ui.signin

import androidx.lifecycle.ViewModel
import com.valvilor.android.global.education.di.FragmentScoped
import com.valvilor.android.global.education.di.ViewModelKey
import com.valvilor.android.global.education.ui.signup.ClaimCodeBottomSheetFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SignInModule {

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun signInFragment(): SignInFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeForgetPasswordFragment(): ForgetPwdBottomSheetFragment

    /**
     * ClaimCodeBottomSheetFragment lives in the signup package but gets its injector from this
     * module.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeClaimCodeFragment(): ClaimCodeBottomSheetFragment

    /**
     * With Binds, the instance comes from SignInViewModel's Inject constructor, so no body is
     * written.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SignInViewModel::class)
    internal abstract fun bindSignInViewModel(someViewModel: SignInViewModel): ViewModel
}

/*
 * Lets ProfileEditBottomSheetFragment receive injected dependencies. The module declares a
 * fragment-scoped subcomponent and binds its factory into the AndroidInjector map under the
 * ProfileEditBottomSheetFragment class key.
 */
package com.valvilor.android.global.education.ui.account;

import com.valvilor.android.global.education.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        AccountModule_ContributeProfileEditFragment$app_hrlRelease.ProfileEditBottomSheetFragmentSubcomponent.class
})
public abstract class AccountModule_ContributeProfileEditFragment$app_hrlRelease {
    private AccountModule_ContributeProfileEditFragment$app_hrlRelease() {}

    @Binds
    @IntoMap
    @ClassKey(ProfileEditBottomSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileEditBottomSheetFragmentSubcomponent.Factory builder);

    // With @FragmentScoped, a binding carrying the same scope is shared by everything injected
    // through one subcomponent instance, rather than recreated for each request.
    @FragmentScoped
    @Subcomponent
    public interface ProfileEditBottomSheetFragmentSubcomponent
            extends AndroidInjector<ProfileEditBottomSheetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileEditBottomSheetFragment> {}
    }
}

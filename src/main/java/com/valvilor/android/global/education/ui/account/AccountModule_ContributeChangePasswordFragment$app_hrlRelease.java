/*
 * Lets ChangePwdBottomSheetFragment receive injected dependencies. The module declares a
 * fragment-scoped subcomponent and binds its factory into the AndroidInjector map under the
 * ChangePwdBottomSheetFragment class key.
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
        AccountModule_ContributeChangePasswordFragment$app_hrlRelease.ChangePwdBottomSheetFragmentSubcomponent.class
})
public abstract class AccountModule_ContributeChangePasswordFragment$app_hrlRelease {
    private AccountModule_ContributeChangePasswordFragment$app_hrlRelease() {}

    // The map key must be the fragment's own class, because lookup goes by the runtime class of
    // the object being injected. With a different key, injecting this fragment fails.
    @Binds
    @IntoMap
    @ClassKey(ChangePwdBottomSheetFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ChangePwdBottomSheetFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent
    public interface ChangePwdBottomSheetFragmentSubcomponent
            extends AndroidInjector<ChangePwdBottomSheetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangePwdBottomSheetFragment>{}
    }
}

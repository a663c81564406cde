/*
 * Lets AccountFragment receive injected dependencies by declaring its subcomponent and binding
 * that subcomponent's factory into the AndroidInjector map under the AccountFragment class key.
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
        AccountModule_ContributeAccountFragment$app_hrlRelease.AccountFragmentSubcomponent.class
})
public abstract class AccountModule_ContributeAccountFragment$app_hrlRelease {
    private AccountModule_ContributeAccountFragment$app_hrlRelease() {}

    @Binds
    @IntoMap
    @ClassKey(AccountFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AccountFragmentSubcomponent.Factory builder);

    // Scoped bindings inside this subcomponent are created once per subcomponent instance, which
    // means once per injected fragment.
    @FragmentScoped
    @Subcomponent
    public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AccountFragment>{}
    }
}

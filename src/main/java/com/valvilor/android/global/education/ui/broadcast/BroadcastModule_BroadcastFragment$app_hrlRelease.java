/*
 * Lets BroadcastFragment receive injected dependencies by declaring a fragment-scoped subcomponent
 * and binding its factory into the AndroidInjector map under the BroadcastFragment class key.
 */
package com.valvilor.android.global.education.ui.broadcast;

import com.valvilor.android.global.education.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        BroadcastModule_BroadcastFragment$app_hrlRelease.BroadcastFragmentSubcomponent.class
})
public abstract class BroadcastModule_BroadcastFragment$app_hrlRelease {
    private BroadcastModule_BroadcastFragment$app_hrlRelease() {}

    @Binds
    @IntoMap
    @ClassKey(BroadcastFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BroadcastFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent
    public interface BroadcastFragmentSubcomponent extends AndroidInjector<BroadcastFragment> {
        /**
         * The factory's create method takes the fragment instance and returns a subcomponent whose
         * inject method fills that fragment's injected members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BroadcastFragment>{}
    }
}

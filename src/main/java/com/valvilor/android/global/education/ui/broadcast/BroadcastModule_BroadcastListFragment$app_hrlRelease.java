/*
 * Lets BroadcastListFragment receive injected dependencies by declaring a fragment-scoped
 * subcomponent and binding its factory into the AndroidInjector map under the
 * BroadcastListFragment class key.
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
        BroadcastModule_BroadcastListFragment$app_hrlRelease.BroadcastListFragmentSubcomponent.class
})
public abstract class BroadcastModule_BroadcastListFragment$app_hrlRelease {
    private BroadcastModule_BroadcastListFragment$app_hrlRelease() {}

    @Binds
    @IntoMap
    @ClassKey(BroadcastListFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BroadcastListFragmentSubcomponent.Factory builder);

    // Scoped bindings owned by this subcomponent live as long as one subcomponent instance, so
    // each injected list fragment gets its own copies.
    @FragmentScoped
    @Subcomponent
    public interface BroadcastListFragmentSubcomponent
            extends AndroidInjector<BroadcastListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BroadcastListFragment> {}
    }
}

/*
 * Lets BroadcastDetailFragment, from the broadcastdetail package, receive injected dependencies.
 * The module declares a fragment-scoped subcomponent and binds its factory into the
 * AndroidInjector map under that fragment's class key.
 */
package com.valvilor.android.global.education.ui.broadcast;

import com.valvilor.android.global.education.di.FragmentScoped;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        BroadcastModule_BroadcastDetailFragment$app_hrlRelease.BroadcastDetailFragmentSubcomponent.class
})
public abstract class BroadcastModule_BroadcastDetailFragment$app_hrlRelease {
    private BroadcastModule_BroadcastDetailFragment$app_hrlRelease() {}

    // Binding into the map is what makes the declared subcomponent reachable. Without it the
    // subcomponent would exist, but no lookup by class would find its factory.
    @Binds
    @IntoMap
    @ClassKey(BroadcastDetailFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BroadcastDetailFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent
    public interface BroadcastDetailFragmentSubcomponent
            extends AndroidInjector<BroadcastDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BroadcastDetailFragment>{}
    }
}

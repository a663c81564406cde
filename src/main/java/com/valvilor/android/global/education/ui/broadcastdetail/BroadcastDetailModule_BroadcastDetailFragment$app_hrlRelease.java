/*
 * Puts a factory for BroadcastDetailFragment's injector into dagger.android's class-keyed map of
 * injector factories. The module names the subcomponent, the abstract binding files that
 * subcomponent's Factory under the fragment's class, and each injected fragment gets its own
 * fragment-scoped subcomponent from it.
 */
package com.valvilor.android.global.education.ui.broadcastdetail;

import com.valvilor.android.global.education.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers BroadcastDetailFragment for dagger.android injection in BroadcastDetailActivity.
 */
@Module(subcomponents = {
        BroadcastDetailModule_BroadcastDetailFragment$app_hrlRelease.BroadcastDetailFragmentSubcomponent.class
})
public abstract class BroadcastDetailModule_BroadcastDetailFragment$app_hrlRelease {
    // The module is never instantiated; Dagger only reads its abstract binding.
    private BroadcastDetailModule_BroadcastDetailFragment$app_hrlRelease() {}

    // The map key is the fragment's class, so a second binding with the same key fails Dagger's
    // build-time check.
    @Binds
    @IntoMap
    @ClassKey(BroadcastDetailFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BroadcastDetailFragmentSubcomponent.Factory builder);

    // Fragment-scoped bindings in this subcomponent live as long as one injected fragment.
    @FragmentScoped
    @Subcomponent
    public interface BroadcastDetailFragmentSubcomponent
            extends AndroidInjector<BroadcastDetailFragment> {
        /**
         * Dagger implements this factory; it builds the subcomponent for a given fragment
         * instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BroadcastDetailFragment>{}
    }
}

/*
 * Declares a fragment-scoped subcomponent that injects HomeFragment. It binds that subcomponent's
 * factory into the injector map keyed by HomeFragment's class, where the dispatching injector
 * looks it up when a HomeFragment is injected.
 */
package com.valvilor.android.global.education.ui.home;

import com.valvilor.android.global.education.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        HomeModule_ContributeHomeFragment$app_hrlRelease.HomeFragmentSubcomponent.class
})
public abstract class HomeModule_ContributeHomeFragment$app_hrlRelease {
    // The class is abstract and its constructor is private, so the module is read only through its
    // annotations and never instantiated.
    private HomeModule_ContributeHomeFragment$app_hrlRelease() {}

    @Binds
    @IntoMap
    @ClassKey(HomeFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeFragment>{}
    }
}

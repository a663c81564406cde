/*
 * Declares a fragment-scoped subcomponent that injects TermOfServiceFragment. It binds that
 * subcomponent's factory into the injector map keyed by the fragment's class, so the dispatching
 * injector can find it by the fragment's type.
 */
package com.valvilor.android.global.education.ui.main;

import com.valvilor.android.global.education.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        MainModule_ContributeTermOfServiceFragment$app_hrlRelease.TermOfServiceFragmentSubcomponent.class
})
public abstract class MainModule_ContributeTermOfServiceFragment$app_hrlRelease {
    private MainModule_ContributeTermOfServiceFragment$app_hrlRelease() {}

    @Binds
    @IntoMap
    @ClassKey(TermOfServiceFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(TermOfServiceFragmentSubcomponent.Factory builder);

    // The fragment scope ties any scoped object in this subcomponent to the lifetime of one
    // injected fragment.
    @FragmentScoped
    @Subcomponent
    public interface TermOfServiceFragmentSubcomponent extends AndroidInjector<TermOfServiceFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TermOfServiceFragment> {}
    }
}

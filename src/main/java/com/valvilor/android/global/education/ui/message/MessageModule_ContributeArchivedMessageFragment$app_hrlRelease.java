/*
 * Adds ArchiveMessageFragment to dagger.android's class-keyed injector map. A FragmentScoped
 * subcomponent is declared for it, and its factory is bound as the value that injection looks up
 * by the fragment's class.
 */
package com.valvilor.android.global.education.ui.message;

import com.valvilor.android.global.education.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installing this module lets ArchiveMessageFragment be injected through dagger.android.
 */
@Module(subcomponents = {
        MessageModule_ContributeArchivedMessageFragment$app_hrlRelease.ArchiveMessageFragmentSubcomponent.class
})
public abstract class MessageModule_ContributeArchivedMessageFragment$app_hrlRelease {
    // Never instantiated; only its binding declarations are read.
    private MessageModule_ContributeArchivedMessageFragment$app_hrlRelease() {}

    // Keys the entry by ArchiveMessageFragment.class; the key must match the runtime class of the
    // fragment being injected, or no injector is found.
    @Binds
    @IntoMap
    @ClassKey(ArchiveMessageFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ArchiveMessageFragmentSubcomponent.Factory builder);

    // Scoped bindings inside live as long as one fragment's subcomponent.
    @FragmentScoped
    @Subcomponent
    public interface ArchiveMessageFragmentSubcomponent extends AndroidInjector<ArchiveMessageFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArchiveMessageFragment> {}
    }
}

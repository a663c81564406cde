/*
 * Adds ArchivedMessageDialogFragment to dagger.android's class-keyed injector map. It declares a
 * FragmentScoped subcomponent and binds that subcomponent's factory as the map entry.
 * AndroidSupportInjection looks up that entry by the fragment's class.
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
 * Installing this module lets ArchivedMessageDialogFragment be injected through dagger.android.
 */
@Module(subcomponents = {
        MessageModule_ContributeArchivedMessageDialogFragment$app_hrlRelease.ArchivedMessageDialogFragmentSubcomponent.class
})
public abstract class MessageModule_ContributeArchivedMessageDialogFragment$app_hrlRelease {
    // The class holds only abstract bindings, so it is never instantiated.
    private MessageModule_ContributeArchivedMessageDialogFragment$app_hrlRelease() {}

    // The map value under the ArchivedMessageDialogFragment key; a second binding under the same
    // class key would make the map fail to build.
    @Binds
    @IntoMap
    @ClassKey(ArchivedMessageDialogFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ArchivedMessageDialogFragmentSubcomponent.Factory builder);

    // A new subcomponent is built for each injection, so FragmentScoped bindings are shared only
    // within one fragment instance.
    @FragmentScoped
    @Subcomponent
    public interface ArchivedMessageDialogFragmentSubcomponent extends AndroidInjector<ArchivedMessageDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArchivedMessageDialogFragment> {}
    }
}

/*
 * Adds MessageDetailDialogFragment to dagger.android's injector map. It declares a FragmentScoped
 * subcomponent for that fragment and binds the subcomponent's factory under the fragment's class.
 * The fragment's onAttach call to AndroidSupportInjection.inject finds this entry.
 */
package com.valvilor.android.global.education.ui.message;

import com.valvilor.android.global.education.di.FragmentScoped;
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installing this module lets MessageDetailDialogFragment be injected through dagger.android.
 */
@Module(subcomponents = {
        MessageModule_ContributeMessageDetailDialogFragment$app_hrlRelease.MessageDetailDialogFragmentSubcomponent.class
})
public abstract class MessageModule_ContributeMessageDetailDialogFragment$app_hrlRelease {
    // Holds abstract bindings only, so no instance is ever made.
    private MessageModule_ContributeMessageDetailDialogFragment$app_hrlRelease() {}

    // The factory becomes the map value for MessageDetailDialogFragment.class; a duplicate key
    // elsewhere would make the map fail to build.
    @Binds
    @IntoMap
    @ClassKey(MessageDetailDialogFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MessageDetailDialogFragmentSubcomponent.Factory builder);

    // Each injection gets its own subcomponent, so FragmentScoped objects are not shared between
    // two open detail sheets.
    @FragmentScoped
    @Subcomponent
    public interface MessageDetailDialogFragmentSubcomponent extends AndroidInjector<MessageDetailDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MessageDetailDialogFragment> {}
    }
}

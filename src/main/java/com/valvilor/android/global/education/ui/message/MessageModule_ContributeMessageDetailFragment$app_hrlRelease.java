/*
 * Adds MessageDetailFragment to dagger.android's injector map. The fragment extends
 * DaggerFragment, which injects it from this entry. The entry is a FragmentScoped subcomponent
 * whose factory is bound under the fragment's class.
 */
package com.valvilor.android.global.education.ui.message;

import com.valvilor.android.global.education.di.FragmentScoped;
import com.valvilor.android.global.education.ui.message.messagedetail.MessageDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installing this module lets MessageDetailFragment be injected through dagger.android.
 */
@Module(subcomponents = {
        MessageModule_ContributeMessageDetailFragment$app_hrlRelease.MessageDetailFragmentSubcomponent.class
})
public abstract class MessageModule_ContributeMessageDetailFragment$app_hrlRelease {
    // Never instantiated; only its bindings matter.
    private MessageModule_ContributeMessageDetailFragment$app_hrlRelease() {}

    // Keyed by MessageDetailFragment.class, the exact class the injection lookup uses.
    @Binds
    @IntoMap
    @ClassKey(MessageDetailFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MessageDetailFragmentSubcomponent.Factory builder);

    // FragmentScoped bindings here last for one fragment instance's subcomponent.
    @FragmentScoped
    @Subcomponent
    public interface MessageDetailFragmentSubcomponent extends AndroidInjector<MessageDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MessageDetailFragment> {}
    }
}

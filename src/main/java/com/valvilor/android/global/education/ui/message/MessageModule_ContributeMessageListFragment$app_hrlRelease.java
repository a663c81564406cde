/*
 * Adds MessageListFragment to dagger.android's class-keyed injector map. A FragmentScoped
 * subcomponent is declared for it, and its factory is bound as the map value that injection finds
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
 * Installing this module lets MessageListFragment be injected through dagger.android.
 */
@Module(subcomponents = {
        MessageModule_ContributeMessageListFragment$app_hrlRelease.MessageListFragmentSubcomponent.class
})
public abstract class MessageModule_ContributeMessageListFragment$app_hrlRelease {
    // Never instantiated; the class only holds bindings.
    private MessageModule_ContributeMessageListFragment$app_hrlRelease() {}

    // Keyed by MessageListFragment.class; a second entry with that key would make the map fail to
    // build.
    @Binds
    @IntoMap
    @ClassKey(MessageListFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MessageListFragmentSubcomponent.Factory builder);

    // Scoped objects live only as long as one fragment's subcomponent.
    @FragmentScoped
    @Subcomponent
    public interface MessageListFragmentSubcomponent extends AndroidInjector<MessageListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MessageListFragment> {}
    }
}

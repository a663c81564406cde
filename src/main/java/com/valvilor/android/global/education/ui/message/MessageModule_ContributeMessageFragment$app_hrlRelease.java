/*
 * Adds MessageFragment to dagger.android's class-keyed injector map. It declares a FragmentScoped
 * subcomponent and binds that subcomponent's factory under MessageFragment.class, where injection
 * of that fragment finds it.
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
 * Installing this module lets MessageFragment be injected through dagger.android.
 */
@Module(subcomponents = {
        MessageModule_ContributeMessageFragment$app_hrlRelease.MessageFragmentSubcomponent.class
})
public abstract class MessageModule_ContributeMessageFragment$app_hrlRelease {
    // No instance is created; it only carries bindings.
    private MessageModule_ContributeMessageFragment$app_hrlRelease() {}

    // The map entry for MessageFragment.class; the lookup matches on the exact class.
    @Binds
    @IntoMap
    @ClassKey(MessageFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MessageFragmentSubcomponent.Factory builder);

    // One subcomponent per injected fragment, so its scoped objects are per instance.
    @FragmentScoped
    @Subcomponent
    public interface MessageFragmentSubcomponent extends AndroidInjector<MessageFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MessageFragment> {}
    }
}

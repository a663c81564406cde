/*
 * Provides the injector for BroadcastCreationActivity. It declares a subcomponent for the activity
 * and binds that subcomponent's Factory into the class-keyed map of injector factories, so
 * injecting the activity looks up this entry by its class.
 */
package com.valvilor.android.global.education.di;

import com.valvilor.android.global.education.ui.broadcast.creation.BroadcastCreationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        ActivityBindingModule_BroadcastCreationActivity$app_hrlRelease.BroadcastCreationActivitySubcomponent.class
})
public abstract class ActivityBindingModule_BroadcastCreationActivity$app_hrlRelease {
    private ActivityBindingModule_BroadcastCreationActivity$app_hrlRelease() {}

    @Binds
    @IntoMap
    @ClassKey(BroadcastCreationActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BroadcastCreationActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface BroadcastCreationActivitySubcomponent extends AndroidInjector<BroadcastCreationActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BroadcastCreationActivity> {}
    }
}

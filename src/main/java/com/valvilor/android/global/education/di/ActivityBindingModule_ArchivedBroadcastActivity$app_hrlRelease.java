/*
 * Registers injection for ArchivedBroadcastActivity. It declares a subcomponent for that activity
 * and binds the subcomponent's Factory into the multibound map of injector factories under the
 * activity's class, where a dispatching injector finds it by the instance's class.
 */
package com.valvilor.android.global.education.di;

import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        ActivityBindingModule_ArchivedBroadcastActivity$app_hrlRelease.ArchivedBroadcastActivitySubcomponent.class
})
public abstract class ActivityBindingModule_ArchivedBroadcastActivity$app_hrlRelease {
    // The private constructor keeps the class uninstantiable; Dagger reads only its annotations
    // and abstract bindings.
    private ActivityBindingModule_ArchivedBroadcastActivity$app_hrlRelease() {}

    @Binds
    @IntoMap
    @ClassKey(ArchivedBroadcastActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ArchivedBroadcastActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface ArchivedBroadcastActivitySubcomponent extends AndroidInjector<ArchivedBroadcastActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArchivedBroadcastActivity> {}
    }
}

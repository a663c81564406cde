/*
 * Connects MainActivity to dagger.android. It declares the activity's subcomponent and binds that
 * subcomponent's Factory into the map of injector factories keyed by MainActivity's class.
 */
package com.valvilor.android.global.education.di;

import com.valvilor.android.global.education.ui.main.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        ActivityBindingModule_MainActivity$app_hrlRelease.MainActivitySubcomponent.class
})
public abstract class ActivityBindingModule_MainActivity$app_hrlRelease {
    private ActivityBindingModule_MainActivity$app_hrlRelease() {}

    // @Binds needs no method body: Dagger binds the subcomponent Factory itself as the map value
    // for this key.
    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {}
    }
}

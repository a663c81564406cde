/*
 * Lets MainFirebaseMessageService receive injected dependencies. The module declares one
 * subcomponent and binds that subcomponent's factory into a map keyed by the service class, where
 * an AndroidInjector lookup by class finds it.
 */
package com.valvilor.android.global.education.services;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        ServiceModule_FirebaseMessagingService$app_hrlRelease.MainFirebaseMessageServiceSubcomponent.class
})
public abstract class ServiceModule_FirebaseMessagingService$app_hrlRelease {
    private ServiceModule_FirebaseMessagingService$app_hrlRelease(){}

    // @Binds exposes the factory as the wider AndroidInjector.Factory<?> type, so it can sit in
    // one map alongside the factories for other classes.
    @Binds
    @IntoMap
    @ClassKey(MainFirebaseMessageService.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(MainFirebaseMessageServiceSubcomponent.Factory builder);

    @Subcomponent
    public interface MainFirebaseMessageServiceSubcomponent
            extends AndroidInjector<MainFirebaseMessageService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainFirebaseMessageService>{}
    }
}

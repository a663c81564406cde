/*
 * Root Dagger graph, scoped @Singleton so the singleton provisions in AppModule and NetModule are
 * built once per component. Its factory binds the MainApplication instance, which AppModule turns
 * into the application Context. Injecting the application brings in the activity injector
 * factories.
 */
package com.valvilor.android.global.education.di

import com.valvilor.android.global.education.MainApplication
import com.valvilor.android.global.education.services.ServiceModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        NetModule::class,
        ActivityBindingModule::class,
        ServiceModule::class
    ]
)
interface AppComponent : AndroidInjector<MainApplication> {

    @Component.Factory
    interface Factory {
        fun application(@BindsInstance application: MainApplication): AppComponent
    }
}

/*
 * Wires injection for AuthActivity. A subcomponent carrying the sign-in and sign-up modules is
 * declared, and its Factory is bound into the injector-factory map keyed by AuthActivity's class,
 * so injecting that activity builds this subcomponent.
 */
package com.valvilor.android.global.education.di;

import com.valvilor.android.global.education.ui.auth.AuthActivity;
import com.valvilor.android.global.education.ui.signin.SignInModule;
import com.valvilor.android.global.education.ui.signup.SignUpModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        ActivityBindingModule_AuthActivity$app_hrlRelease.AuthActivitySubcomponent.class
})
public abstract class ActivityBindingModule_AuthActivity$app_hrlRelease {
    private ActivityBindingModule_AuthActivity$app_hrlRelease() {}

    @Binds
    @IntoMap
    @ClassKey(AuthActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(AuthActivitySubcomponent.Factory builder);

    // Installing both modules here places the bindings of both auth flows inside the one activity
    // graph.
    @Subcomponent(modules = {SignInModule.class, SignUpModule.class})
    public interface AuthActivitySubcomponent extends AndroidInjector<AuthActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AuthActivity> {}
    }
}

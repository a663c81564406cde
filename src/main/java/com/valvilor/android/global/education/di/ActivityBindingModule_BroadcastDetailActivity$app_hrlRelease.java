/*
 * Sets up injection for BroadcastDetailActivity through a subcomponent that installs
 * BroadcastDetailModule. The subcomponent's Factory is bound into the injector-factory map under
 * the activity's class, so each injection builds a fresh subcomponent from it.
 */
package com.valvilor.android.global.education.di;

import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailActivity;
import com.valvilor.android.global.education.ui.broadcastdetail.BroadcastDetailModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        ActivityBindingModule_BroadcastDetailActivity$app_hrlRelease.BroadcastDetailActivitySubcomponent.class
})
public abstract class ActivityBindingModule_BroadcastDetailActivity$app_hrlRelease {
    private ActivityBindingModule_BroadcastDetailActivity$app_hrlRelease() {}

    @Binds
    @IntoMap
    @ClassKey(BroadcastDetailActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BroadcastDetailActivitySubcomponent.Factory builder);

    // BroadcastDetailModule's bindings exist only inside this subcomponent, so they live as long
    // as the injected activity and are unavailable to other activities.
    @Subcomponent(modules = BroadcastDetailModule.class)
    public interface BroadcastDetailActivitySubcomponent extends AndroidInjector<BroadcastDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BroadcastDetailActivity> {}
    }
}

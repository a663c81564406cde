/*
 * Registers injection for QRScanActivity. A subcomponent installing QRScanModule is declared, and
 * its Factory is bound into the injector-factory map under the activity's class, the key used when
 * an injection request is dispatched for that activity.
 */
package com.valvilor.android.global.education.di;

import com.valvilor.android.global.education.ui.qrscan.QRScanActivity;
import com.valvilor.android.global.education.ui.qrscan.QRScanModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        ActivityBindingModule_QrScanActivity$app_hrlRelease.QRScanActivitySubcomponent.class
})
public abstract class ActivityBindingModule_QrScanActivity$app_hrlRelease {
    private ActivityBindingModule_QrScanActivity$app_hrlRelease() {}

    @Binds
    @IntoMap
    @ClassKey(QRScanActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(QRScanActivitySubcomponent.Factory builder);

    // QRScanModule is installed here, so its bindings are resolved in this activity's graph while
    // the singletons come from the parent component.
    @Subcomponent(modules = {QRScanModule.class})
    public interface QRScanActivitySubcomponent extends AndroidInjector<QRScanActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QRScanActivity> {}
    }
}

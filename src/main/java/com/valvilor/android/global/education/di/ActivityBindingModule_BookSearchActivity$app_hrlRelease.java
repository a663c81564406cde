/*
 * Makes BookSearchActivity injectable. The activity gets its own subcomponent, and that
 * subcomponent's Factory is bound into the injector-factory map with BookSearchActivity's class as
 * the key.
 */
package com.valvilor.android.global.education.di;

import com.valvilor.android.global.education.ui.booksearch.BookSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        ActivityBindingModule_BookSearchActivity$app_hrlRelease.BookSearchActivitySubcomponent.class
})
public abstract class ActivityBindingModule_BookSearchActivity$app_hrlRelease {
    private ActivityBindingModule_BookSearchActivity$app_hrlRelease() {}

    @Binds
    @IntoMap
    @ClassKey(BookSearchActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BookSearchActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface BookSearchActivitySubcomponent extends AndroidInjector<BookSearchActivity> {
        /**
         * AndroidInjector.Factory.create takes the activity instance, so the activity itself is
         * available as a binding inside the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BookSearchActivity>{}
    }
}

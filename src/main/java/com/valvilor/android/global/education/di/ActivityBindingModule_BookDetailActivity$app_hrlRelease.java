/*
 * Hooks BookDetailActivity into dagger.android. Its subcomponent's Factory is added to the map of
 * injector factories under the activity's class key, and that map entry is how an injection
 * request for the activity reaches this subcomponent.
 */
package com.valvilor.android.global.education.di;

import com.valvilor.android.global.education.ui.bookdetail.BookDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        ActivityBindingModule_BookDetailActivity$app_hrlRelease.BookDetailActivitySubcomponent.class
})
public abstract class ActivityBindingModule_BookDetailActivity$app_hrlRelease {
    private ActivityBindingModule_BookDetailActivity$app_hrlRelease() {}

    // @IntoMap adds an entry rather than replacing one; a second binding under the same class key
    // would be a duplicate map key, which Dagger rejects.
    @Binds
    @IntoMap
    @ClassKey(BookDetailActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BookDetailActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface BookDetailActivitySubcomponent extends AndroidInjector<BookDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BookDetailActivity>{}
    }
}

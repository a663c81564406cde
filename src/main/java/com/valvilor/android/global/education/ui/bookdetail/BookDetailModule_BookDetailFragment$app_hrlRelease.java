/*
 * Lets BookDetailFragment receive injected dependencies by binding its subcomponent's factory into
 * the AndroidInjector map under the BookDetailFragment class key.
 */
package com.valvilor.android.global.education.ui.bookdetail;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells about the {@link BookDetailFragment} subcomponent
 */
@Module(subcomponents = {
        BookDetailModule_BookDetailFragment$app_hrlRelease.BookDetailFragmentSubcomponent.class
})
public abstract class BookDetailModule_BookDetailFragment$app_hrlRelease {
    private BookDetailModule_BookDetailFragment$app_hrlRelease() {}
    
    @Binds
    @IntoMap
    @ClassKey(BookDetailFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BookDetailFragmentSubcomponent.Factory builder);

    // Carries no scope annotation, unlike the subcomponents marked @FragmentScoped, so it does not
    // keep per-fragment single instances of scoped bindings.
    @Subcomponent
    public interface BookDetailFragmentSubcomponent extends AndroidInjector<BookDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BookDetailFragment>{}
    }
}

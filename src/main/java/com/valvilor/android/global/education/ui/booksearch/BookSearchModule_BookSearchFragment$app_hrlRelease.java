/*
 * Makes BookSearchFragment injectable. The binding places its subcomponent factory in the
 * AndroidInjector map, keyed by the BookSearchFragment class, so a lookup by the fragment's class
 * creates the injector.
 */
package com.valvilor.android.global.education.ui.booksearch;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells Dagger about the {@link BookSearchFragment} subcomponent
 */
@Module(subcomponents = {
        BookSearchModule_BookSearchFragment$app_hrlRelease.BookSearchFragmentSubcomponent.class
})
public abstract class BookSearchModule_BookSearchFragment$app_hrlRelease {

    // The private constructor keeps the module from being instantiated. Dagger reads only its
    // annotations and its abstract binding.
    private BookSearchModule_BookSearchFragment$app_hrlRelease() {}
    
    @Binds
    @IntoMap
    @ClassKey(BookSearchFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(BookSearchFragmentSubcomponent.Factory builder);
    
    @Subcomponent
    public interface BookSearchFragmentSubcomponent
            extends AndroidInjector<BookSearchFragment> {
        
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BookSearchFragment>{}
    }
}

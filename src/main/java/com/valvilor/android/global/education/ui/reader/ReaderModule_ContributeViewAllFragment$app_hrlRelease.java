/*
 * Lets dagger.android inject ViewAllBottomSheetFragment. The nested subcomponent's Factory is
 * bound into the injector map under that fragment's class key. At injection time, a lookup by the
 * fragment's class yields the factory that creates the injecting subcomponent.
 */
package com.valvilor.android.global.education.ui.reader;

import com.valvilor.android.global.education.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ReaderModule_ContributeViewAllFragment$app_hrlRelease.ViewAllBottomSheetFragmentSubcomponent.class)
public abstract class ReaderModule_ContributeViewAllFragment$app_hrlRelease {
  private ReaderModule_ContributeViewAllFragment$app_hrlRelease() {
  }

  /**
   * Binding a second factory under the same class key in one graph makes Dagger reject the
   * duplicate map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ViewAllBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ViewAllBottomSheetFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent()
  public interface ViewAllBottomSheetFragmentSubcomponent extends AndroidInjector<ViewAllBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ViewAllBottomSheetFragment> {}
  }
}

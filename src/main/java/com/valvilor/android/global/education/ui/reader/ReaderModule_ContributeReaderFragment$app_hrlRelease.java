/*
 * Makes ReaderFragment injectable through dagger.android. The map binding files the nested
 * subcomponent's Factory under the ReaderFragment class key. The dispatching injector looks that
 * factory up by the fragment's class and builds a subcomponent that injects the fragment.
 */
package com.valvilor.android.global.education.ui.reader;

import com.valvilor.android.global.education.di.FragmentScoped;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ReaderModule_ContributeReaderFragment$app_hrlRelease.ReaderFragmentSubcomponent.class)
public abstract class ReaderModule_ContributeReaderFragment$app_hrlRelease {
  private ReaderModule_ContributeReaderFragment$app_hrlRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(ReaderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReaderFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent()
  public interface ReaderFragmentSubcomponent extends AndroidInjector<ReaderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReaderFragment> {}
  }
}

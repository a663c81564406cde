/*
 * Declares the fragment-scoped subcomponent that injects a SaveDraftFragment. It also binds that
 * subcomponent's factory into the AndroidInjector.Factory map, keyed by the fragment's class.
 */
package com.valvilor.android.global.education.ui.broadcast.creation;

import com.valvilor.android.global.education.di.FragmentScoped;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BroadcastCreationModule_ContributeSaveDraftFragment$app_hrlRelease.SaveDraftFragmentSubcomponent.class)
public abstract class BroadcastCreationModule_ContributeSaveDraftFragment$app_hrlRelease {
  private BroadcastCreationModule_ContributeSaveDraftFragment$app_hrlRelease() {}

  /**
   * When a SaveDraftFragment asks to be injected, this class key is how its factory is found.
   */
  @Binds
  @IntoMap
  @ClassKey(SaveDraftFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SaveDraftFragmentSubcomponent.Factory factory);

  @FragmentScoped
  @Subcomponent
  public interface SaveDraftFragmentSubcomponent extends AndroidInjector<SaveDraftFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SaveDraftFragment> {}
  }
}

/*
 * Declares the fragment-scoped subcomponent that injects a ClassChoosingFragment. It also binds
 * that subcomponent's factory into the AndroidInjector.Factory map, keyed by the fragment's class.
 */
package com.valvilor.android.global.education.ui.broadcast.creation;

import com.valvilor.android.global.education.di.FragmentScoped;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BroadcastCreationModule_ContributeClassChooseFragment$app_hrlRelease.ClassChoosingFragmentSubcomponent.class)
public abstract class BroadcastCreationModule_ContributeClassChooseFragment$app_hrlRelease {
  private BroadcastCreationModule_ContributeClassChooseFragment$app_hrlRelease() {}

  /**
   * The dispatching injector finds this factory by the fragment instance's class and uses it to
   * create the subcomponent that injects the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ClassChoosingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ClassChoosingFragmentSubcomponent.Factory factory);

  @FragmentScoped
  @Subcomponent
  public interface ClassChoosingFragmentSubcomponent extends AndroidInjector<ClassChoosingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClassChoosingFragment> {}
  }
}

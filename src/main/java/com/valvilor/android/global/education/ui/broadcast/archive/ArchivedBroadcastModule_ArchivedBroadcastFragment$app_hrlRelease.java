/*
 * Declares the fragment-scoped subcomponent that injects an ArchivedBroadcastFragment and binds
 * that subcomponent's factory into the AndroidInjector.Factory map under the fragment's class.
 * When the fragment asks to be injected, the dispatching injector looks up this factory by the
 * fragment's class, creates the subcomponent and injects the fragment through it.
 */
package com.valvilor.android.global.education.ui.broadcast.archive;

import com.valvilor.android.global.education.di.FragmentScoped;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ArchivedBroadcastModule_ArchivedBroadcastFragment$app_hrlRelease.ArchivedBroadcastFragmentSubcomponent.class)
public abstract class ArchivedBroadcastModule_ArchivedBroadcastFragment$app_hrlRelease {
  private ArchivedBroadcastModule_ArchivedBroadcastFragment$app_hrlRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ArchivedBroadcastFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArchivedBroadcastFragmentSubcomponent.Factory factory);

  @FragmentScoped
  @Subcomponent
  public interface ArchivedBroadcastFragmentSubcomponent extends AndroidInjector<ArchivedBroadcastFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArchivedBroadcastFragment> {}
  }
}

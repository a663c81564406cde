/*
 * Registers an injector for ArchivedBroadcastFragment. It declares a fragment-scoped subcomponent
 * and binds that subcomponent's factory into the map of injector factories, keyed by the
 * fragment's class. A dispatching injector looks up that map to inject the fragment.
 */
package com.valvilor.android.global.education.ui.broadcast;

import com.valvilor.android.global.education.ui.broadcast.archive.ArchivedBroadcastFragment;
import com.valvilor.android.global.education.di.FragmentScoped;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BroadcastModule_ArchivedBroadcastFragment.ArchivedBroadcastFragmentSubcomponent.class)
public abstract class BroadcastModule_ArchivedBroadcastFragment {
  /**
   * The private constructor means the module is only read for its bindings and is never
   * instantiated.
   */
  private BroadcastModule_ArchivedBroadcastFragment() {}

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

/*
 * Fills a BroadcastFragment's three injected fields: the Android injector it inherits, a view
 * model instance and a view model factory. injectMembers draws one value from each provider per
 * call and assigns them in that order. The inherited field goes through the DaggerFragment helper.
 * The static setters let other code assign a single field with a value it already has.
 */
package com.valvilor.android.global.education.ui.broadcast;

import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BroadcastFragment_MembersInjector implements MembersInjector<BroadcastFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<BroadcastViewModel> vmProvider;
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public BroadcastFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<BroadcastViewModel> vmProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.vmProvider = vmProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<BroadcastFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<BroadcastViewModel> vmProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new BroadcastFragment_MembersInjector(androidInjectorProvider, vmProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(BroadcastFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view model is whatever its provider returns. It is not looked up through the factory
    // that is injected next.
    injectVm(instance, vmProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Plain field writes; calling a setter again replaces the value.
   */
  public static void injectVm(BroadcastFragment instance, BroadcastViewModel vm) {
    instance.vm = vm;
  }

  public static void injectVmFactory(BroadcastFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}

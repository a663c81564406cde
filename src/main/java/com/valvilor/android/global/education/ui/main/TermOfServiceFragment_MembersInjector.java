/*
 * Sets a TermOfServiceFragment's vmFactory from its provider on each injectMembers call. Unlike
 * the DaggerFragment injectors in this package set, it passes no Android injector, so this single
 * field is all it fills.
 */
package com.valvilor.android.global.education.ui.main;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TermOfServiceFragment_MembersInjector implements MembersInjector<TermOfServiceFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public TermOfServiceFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<TermOfServiceFragment> create(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new TermOfServiceFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(TermOfServiceFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * The direct write needs vmFactory to be visible to this package rather than private.
   */
  public static void injectVmFactory(TermOfServiceFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}

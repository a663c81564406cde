/*
 * Sets SaveDraftFragment's vmFactory from the provider given at construction. create and the
 * constructor only store the provider, so a factory is fetched only when injectMembers runs.
 */
package com.valvilor.android.global.education.ui.broadcast.creation;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SaveDraftFragment_MembersInjector implements MembersInjector<SaveDraftFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public SaveDraftFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<SaveDraftFragment> create(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new SaveDraftFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(SaveDraftFragment instance) {
    // Runs once for each injection, which happens in the fragment's onAttach.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectVmFactory(SaveDraftFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}

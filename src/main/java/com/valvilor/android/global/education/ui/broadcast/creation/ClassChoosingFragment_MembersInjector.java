/*
 * Fills ClassChoosingFragment's two injected fields, vmFactory and dimenUtils, from the providers
 * that were stored at construction. injectMembers asks each provider for a value only when it
 * runs, so the binding behind each provider decides whether the fragment gets a shared or a fresh
 * instance. The static inject methods set one field each and need no instance of this class. They
 * write straight into the fragment, which works because Kotlin lateinit properties expose their
 * backing fields.
 */
package com.valvilor.android.global.education.ui.broadcast.creation;

import androidx.lifecycle.ViewModelProvider;
import com.valvilor.android.global.education.utils.DimenUtils;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClassChoosingFragment_MembersInjector implements MembersInjector<ClassChoosingFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;
  private final Provider<DimenUtils> dimenUtilsProvider;

  public ClassChoosingFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DimenUtils> dimenUtilsProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.dimenUtilsProvider = dimenUtilsProvider;
  }

  public static MembersInjector<ClassChoosingFragment> create(Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DimenUtils> dimenUtilsProvider) {
    return new ClassChoosingFragment_MembersInjector(vmFactoryProvider, dimenUtilsProvider);
  }

  /**
   * Runs when onAttach calls AndroidSupportInjection.inject. Afterwards both lateinit fields are
   * set.
   */
  @Override
  public void injectMembers(ClassChoosingFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectDimenUtils(instance, dimenUtilsProvider.get());
  }

  public static void injectVmFactory(ClassChoosingFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectDimenUtils(ClassChoosingFragment instance, DimenUtils dimenUtils) {
    instance.dimenUtils = dimenUtils;
  }
}

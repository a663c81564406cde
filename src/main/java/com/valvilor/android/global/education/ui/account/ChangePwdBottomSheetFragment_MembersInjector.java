/*
 * Sets the two injected fields of a ChangePwdBottomSheetFragment, dimenUtils and vmFactory, taking
 * each from its provider every time injectMembers runs. Unlike the account fragment's injector, it
 * sets no inherited Android injector, so only these two fields are filled.
 */
package com.valvilor.android.global.education.ui.account;

import androidx.lifecycle.ViewModelProvider;
import com.valvilor.android.global.education.utils.DimenUtils;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChangePwdBottomSheetFragment_MembersInjector implements MembersInjector<ChangePwdBottomSheetFragment> {
  private final Provider<DimenUtils> dimenUtilsProvider;
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public ChangePwdBottomSheetFragment_MembersInjector(Provider<DimenUtils> dimenUtilsProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.dimenUtilsProvider = dimenUtilsProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ChangePwdBottomSheetFragment> create(Provider<DimenUtils> dimenUtilsProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new ChangePwdBottomSheetFragment_MembersInjector(dimenUtilsProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(ChangePwdBottomSheetFragment instance) {
    injectDimenUtils(instance, dimenUtilsProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Each static setter writes exactly one field and can be called on its own with a value the
   * caller already has.
   */
  public static void injectDimenUtils(ChangePwdBottomSheetFragment instance, DimenUtils dimenUtils) {
    instance.dimenUtils = dimenUtils;
  }

  public static void injectVmFactory(ChangePwdBottomSheetFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}

/*
 * Fills a ClaimCodeBottomSheetFragment's two injected fields, the view-model factory and
 * DimenUtils, from providers kept since create. injectMembers reads each provider on every call
 * and sets the factory first. Each static inject method assigns one field directly and can be
 * called on its own.
 */
package com.valvilor.android.global.education.ui.signup;

import androidx.lifecycle.ViewModelProvider;
import com.valvilor.android.global.education.utils.DimenUtils;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClaimCodeBottomSheetFragment_MembersInjector implements MembersInjector<ClaimCodeBottomSheetFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<DimenUtils> dimenUtilsProvider;

  public ClaimCodeBottomSheetFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DimenUtils> dimenUtilsProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.dimenUtilsProvider = dimenUtilsProvider;
  }

  public static MembersInjector<ClaimCodeBottomSheetFragment> create(Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DimenUtils> dimenUtilsProvider) {
    return new ClaimCodeBottomSheetFragment_MembersInjector(vmFactoryProvider, dimenUtilsProvider);
  }

  @Override
  public void injectMembers(ClaimCodeBottomSheetFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectDimenUtils(instance, dimenUtilsProvider.get());
  }

  /**
   * Writes straight to the fragment's non-private vmFactory field.
   */
  public static void injectVmFactory(ClaimCodeBottomSheetFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectDimenUtils(ClaimCodeBottomSheetFragment instance, DimenUtils dimenUtils) {
    instance.dimenUtils = dimenUtils;
  }
}

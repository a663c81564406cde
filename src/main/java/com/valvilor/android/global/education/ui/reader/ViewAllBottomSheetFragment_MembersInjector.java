/*
 * Fills a ViewAllBottomSheetFragment's two injected fields, the view-model factory and DimenUtils,
 * from providers kept since create. injectMembers reads each provider on every call and sets the
 * factory first. Each static inject method assigns one field and can be called on its own.
 */
package com.valvilor.android.global.education.ui.reader;

import androidx.lifecycle.ViewModelProvider;
import com.valvilor.android.global.education.utils.DimenUtils;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ViewAllBottomSheetFragment_MembersInjector implements MembersInjector<ViewAllBottomSheetFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<DimenUtils> dimenUtilsProvider;

  public ViewAllBottomSheetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<DimenUtils> dimenUtilsProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.dimenUtilsProvider = dimenUtilsProvider;
  }

  public static MembersInjector<ViewAllBottomSheetFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<DimenUtils> dimenUtilsProvider) {
    return new ViewAllBottomSheetFragment_MembersInjector(vmFactoryProvider, dimenUtilsProvider);
  }

  @Override
  public void injectMembers(ViewAllBottomSheetFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectDimenUtils(instance, dimenUtilsProvider.get());
  }

  /**
   * Writes straight to the fragment's non-private vmFactory field.
   */
  public static void injectVmFactory(ViewAllBottomSheetFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectDimenUtils(ViewAllBottomSheetFragment instance, DimenUtils dimenUtils) {
    instance.dimenUtils = dimenUtils;
  }
}

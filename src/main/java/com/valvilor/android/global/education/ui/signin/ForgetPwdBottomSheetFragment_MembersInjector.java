/*
 * Fills a ForgetPwdBottomSheetFragment's two injected fields, the view-model factory and
 * DimenUtils, from providers kept since create. injectMembers reads each provider on every call
 * and sets the factory before DimenUtils. Each static inject method assigns one field directly and
 * can be called on its own.
 */
package com.valvilor.android.global.education.ui.signin;

import androidx.lifecycle.ViewModelProvider;
import com.valvilor.android.global.education.utils.DimenUtils;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdBottomSheetFragment_MembersInjector implements MembersInjector<ForgetPwdBottomSheetFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<DimenUtils> dimenUtilsProvider;

  public ForgetPwdBottomSheetFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DimenUtils> dimenUtilsProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.dimenUtilsProvider = dimenUtilsProvider;
  }

  public static MembersInjector<ForgetPwdBottomSheetFragment> create(Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DimenUtils> dimenUtilsProvider) {
    return new ForgetPwdBottomSheetFragment_MembersInjector(vmFactoryProvider, dimenUtilsProvider);
  }

  @Override
  public void injectMembers(ForgetPwdBottomSheetFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
    injectDimenUtils(instance, dimenUtilsProvider.get());
  }

  /**
   * Writes straight to the fragment's non-private vmFactory field.
   */
  public static void injectVmFactory(ForgetPwdBottomSheetFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectDimenUtils(ForgetPwdBottomSheetFragment instance, DimenUtils dimenUtils) {
    instance.dimenUtils = dimenUtils;
  }
}

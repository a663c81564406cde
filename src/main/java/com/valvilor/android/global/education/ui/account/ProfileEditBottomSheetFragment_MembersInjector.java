/*
 * Sets the two injected fields of a ProfileEditBottomSheetFragment, first dimenUtils and then
 * vmFactory, drawing each from its provider on every injectMembers call. No inherited Android
 * injector is set here, so only these two fields are filled.
 */
package com.valvilor.android.global.education.ui.account;

import androidx.lifecycle.ViewModelProvider;
import com.valvilor.android.global.education.utils.DimenUtils;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileEditBottomSheetFragment_MembersInjector implements MembersInjector<ProfileEditBottomSheetFragment> {
  private final Provider<DimenUtils> dimenUtilsProvider;
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public ProfileEditBottomSheetFragment_MembersInjector(Provider<DimenUtils> dimenUtilsProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.dimenUtilsProvider = dimenUtilsProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<ProfileEditBottomSheetFragment> create(Provider<DimenUtils> dimenUtilsProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new ProfileEditBottomSheetFragment_MembersInjector(dimenUtilsProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileEditBottomSheetFragment instance) {
    injectDimenUtils(instance, dimenUtilsProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Like the setter below it, this writes a single field directly and needs no provider, so a
   * caller can inject one value alone.
   */
  public static void injectDimenUtils(ProfileEditBottomSheetFragment instance, DimenUtils dimenUtils) {
    instance.dimenUtils = dimenUtils;
  }

  public static void injectVmFactory(ProfileEditBottomSheetFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}

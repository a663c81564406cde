/*
 * Fills a SignUpFragment's three injected fields: the view-model factory, DimenUtils and the
 * dispatching Android injector. create only wraps the three providers. injectMembers reads each
 * provider once per call, in that order, and hands the value to the matching static method. The
 * order differs from the sign-in injector, where the dispatching injector comes second.
 */
package com.valvilor.android.global.education.ui.signup;

import androidx.lifecycle.ViewModelProvider;
import com.valvilor.android.global.education.utils.DimenUtils;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<DimenUtils> dimenUtilsProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public SignUpFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DimenUtils> dimenUtilsProvider, Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.dimenUtilsProvider = dimenUtilsProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<SignUpFragment> create(Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DimenUtils> dimenUtilsProvider, Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new SignUpFragment_MembersInjector(vmFactoryProvider, dimenUtilsProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // Order is factory, DimenUtils, then dispatching injector; each provider is read anew on every
    // injection.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectDimenUtils(instance, dimenUtilsProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectVmFactory(SignUpFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectDimenUtils(SignUpFragment instance, DimenUtils dimenUtils) {
    instance.dimenUtils = dimenUtils;
  }

  /**
   * The fragment receives its own DispatchingAndroidInjector, the usual dagger-android type for a
   * host that injects objects under it.
   */
  public static void injectDispatchingAndroidInjector(SignUpFragment instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}

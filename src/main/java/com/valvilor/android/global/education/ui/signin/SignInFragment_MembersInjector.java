/*
 * Fills a SignInFragment's three injected fields: the view-model factory, the dispatching Android
 * injector and DimenUtils. create only wraps the three providers. injectMembers reads each
 * provider once per call, in that order, and passes the value to the matching static method. The
 * field holding the dispatching injector is declared on the fragment itself, unlike the
 * DaggerFragment base field used for the reader.
 */
package com.valvilor.android.global.education.ui.signin;

import androidx.lifecycle.ViewModelProvider;
import com.valvilor.android.global.education.utils.DimenUtils;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<DimenUtils> dimenUtilsProvider;

  public SignInFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<DimenUtils> dimenUtilsProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.dimenUtilsProvider = dimenUtilsProvider;
  }

  public static MembersInjector<SignInFragment> create(Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider, Provider<DimenUtils> dimenUtilsProvider) {
    return new SignInFragment_MembersInjector(vmFactoryProvider, dispatchingAndroidInjectorProvider, dimenUtilsProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // Order is factory, dispatching injector, then DimenUtils; each provider is read anew on every
    // injection.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectDimenUtils(instance, dimenUtilsProvider.get());
  }

  public static void injectVmFactory(SignInFragment instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  /**
   * The fragment receives its own DispatchingAndroidInjector, the usual dagger-android type for a
   * host that injects objects under it.
   */
  public static void injectDispatchingAndroidInjector(SignInFragment instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectDimenUtils(SignInFragment instance, DimenUtils dimenUtils) {
    instance.dimenUtils = dimenUtils;
  }
}

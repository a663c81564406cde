/*
 * Fills the dispatching injector field of a MainFirebaseMessageService. injectMembers takes a
 * value from the provider on every call and writes it into the service's lateinit field, the one
 * that androidInjector() returns. Until this runs, reading that field throws, which is why the
 * service injects itself first in onCreate.
 */
package com.valvilor.android.global.education.services;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainFirebaseMessageService_MembersInjector implements MembersInjector<MainFirebaseMessageService> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public MainFirebaseMessageService_MembersInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<MainFirebaseMessageService> create(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new MainFirebaseMessageService_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(MainFirebaseMessageService instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Static so the field can be set from an injector already in hand, without building this object
   * or touching a provider.
   */
  public static void injectDispatchingAndroidInjector(MainFirebaseMessageService instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}

/*
 * Makes DoSignInUserCase objects for injection. Every get() fetches an AuthRepository from the
 * stored provider and builds a new use case with it through newInstance.
 */
package com.valvilor.android.global.education.domain.siginin;

import com.valvilor.android.global.education.data.repository.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoSignInUserCase_Factory implements Factory<DoSignInUserCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public DoSignInUserCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public DoSignInUserCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  /**
   * The provider is only stored here; it is first read when get() runs.
   */
  public static DoSignInUserCase_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new DoSignInUserCase_Factory(authRepositoryProvider);
  }

  public static DoSignInUserCase newInstance(AuthRepository authRepository) {
    return new DoSignInUserCase(authRepository);
  }
}

/*
 * Makes DoSignUpUseCase objects for injection. Each get() call draws an AuthRepository from the
 * provider and constructs a new use case around it via newInstance.
 */
package com.valvilor.android.global.education.domain.signup;

import com.valvilor.android.global.education.data.repository.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoSignUpUseCase_Factory implements Factory<DoSignUpUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public DoSignUpUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public DoSignUpUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  /**
   * Stores the provider in a new factory; nothing is fetched until get().
   */
  public static DoSignUpUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new DoSignUpUseCase_Factory(authRepositoryProvider);
  }

  public static DoSignUpUseCase newInstance(AuthRepository authRepository) {
    return new DoSignUpUseCase(authRepository);
  }
}

/*
 * Makes DoValidateSignUpTokenUseCase objects for injection. get() fetches an AuthRepository from
 * the stored provider on every call and hands it to newInstance, so each call yields a separate
 * use case.
 */
package com.valvilor.android.global.education.domain.signup;

import com.valvilor.android.global.education.data.repository.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoValidateSignUpTokenUseCase_Factory implements Factory<DoValidateSignUpTokenUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public DoValidateSignUpTokenUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public DoValidateSignUpTokenUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static DoValidateSignUpTokenUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new DoValidateSignUpTokenUseCase_Factory(authRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already has, bypassing the provider.
   */
  public static DoValidateSignUpTokenUseCase newInstance(AuthRepository authRepository) {
    return new DoValidateSignUpTokenUseCase(authRepository);
  }
}

/*
 * Makes DoValidateSignInTokenUseCase objects for injection. get() takes an AuthRepository from the
 * provider on each call and passes it to newInstance, which constructs a new use case every time.
 */
package com.valvilor.android.global.education.domain.siginin;

import com.valvilor.android.global.education.data.repository.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoValidateSignInTokenUseCase_Factory implements Factory<DoValidateSignInTokenUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public DoValidateSignInTokenUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public DoValidateSignInTokenUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static DoValidateSignInTokenUseCase_Factory create(Provider<AuthRepository> authRepositoryProvider) {
    return new DoValidateSignInTokenUseCase_Factory(authRepositoryProvider);
  }

  /**
   * Lets a caller build the use case from a repository it already has, with no provider.
   */
  public static DoValidateSignInTokenUseCase newInstance(AuthRepository authRepository) {
    return new DoValidateSignInTokenUseCase(authRepository);
  }
}

/*
 * Builds ForgetPwdUseCase instances for Dagger. get() resolves the repository from its provider
 * and passes it to newInstance, which calls the constructor directly. create() builds the factory,
 * and newInstance also serves code that already holds a repository.
 */
package com.valvilor.android.global.education.domain.account;

import com.valvilor.android.global.education.data.repository.account.ForgetPsswordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdUseCase_Factory implements Factory<ForgetPwdUseCase> {
  private final Provider<ForgetPsswordRepository> forgetPsswordRepositoryProvider;

  public ForgetPwdUseCase_Factory(Provider<ForgetPsswordRepository> forgetPsswordRepositoryProvider) {
    this.forgetPsswordRepositoryProvider = forgetPsswordRepositoryProvider;
  }

  @Override
  public ForgetPwdUseCase get() {
    // A new use case is constructed on every get(), and this class keeps none.
    return newInstance(forgetPsswordRepositoryProvider.get());
  }

  public static ForgetPwdUseCase_Factory create(Provider<ForgetPsswordRepository> forgetPsswordRepositoryProvider) {
    return new ForgetPwdUseCase_Factory(forgetPsswordRepositoryProvider);
  }

  public static ForgetPwdUseCase newInstance(ForgetPsswordRepository forgetPsswordRepository) {
    return new ForgetPwdUseCase(forgetPsswordRepository);
  }
}

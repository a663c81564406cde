/*
 * Builds LogoutUseCase instances for Dagger. get() resolves the FirebaseTokenRepository from its
 * provider and passes it to newInstance, which calls the constructor. create() builds the factory,
 * and newInstance also serves callers that already hold a repository.
 */
package com.valvilor.android.global.education.domain.account;

import com.valvilor.android.global.education.data.repository.firebasetoken.FirebaseTokenRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider;

  public LogoutUseCase_Factory(Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider) {
    this.firebaseTokenRepositoryProvider = firebaseTokenRepositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Every get() constructs a new use case, and nothing is cached here.
    return newInstance(firebaseTokenRepositoryProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider) {
    return new LogoutUseCase_Factory(firebaseTokenRepositoryProvider);
  }

  public static LogoutUseCase newInstance(FirebaseTokenRepository firebaseTokenRepository) {
    return new LogoutUseCase(firebaseTokenRepository);
  }
}

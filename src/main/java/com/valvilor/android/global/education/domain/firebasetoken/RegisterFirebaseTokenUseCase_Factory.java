/*
 * Builds RegisterFirebaseTokenUseCase objects for Dagger. The factory stores a
 * FirebaseTokenRepository provider, and get asks it for a repository at call time, then hands it
 * to newInstance.
 */
package com.valvilor.android.global.education.domain.firebasetoken;

import com.valvilor.android.global.education.data.repository.firebasetoken.FirebaseTokenRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterFirebaseTokenUseCase_Factory implements Factory<RegisterFirebaseTokenUseCase> {
  private final Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider;

  public RegisterFirebaseTokenUseCase_Factory(Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider) {
    this.firebaseTokenRepositoryProvider = firebaseTokenRepositoryProvider;
  }

  @Override
  public RegisterFirebaseTokenUseCase get() {
    // Every call returns a new use case; repository sharing is up to the provider.
    return newInstance(firebaseTokenRepositoryProvider.get());
  }

  public static RegisterFirebaseTokenUseCase_Factory create(Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider) {
    return new RegisterFirebaseTokenUseCase_Factory(firebaseTokenRepositoryProvider);
  }

  /**
   * Lets callers with a repository in hand build the use case without a provider.
   */
  public static RegisterFirebaseTokenUseCase newInstance(FirebaseTokenRepository firebaseTokenRepository) {
    return new RegisterFirebaseTokenUseCase(firebaseTokenRepository);
  }
}

/*
 * Dagger factory for SaveFirebaseTokenUseCase, built from a FirebaseTokenRepository provider that
 * is resolved only when get is called.
 */
package com.valvilor.android.global.education.domain.firebasetoken;

import com.valvilor.android.global.education.data.repository.firebasetoken.FirebaseTokenRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveFirebaseTokenUseCase_Factory implements Factory<SaveFirebaseTokenUseCase> {
  private final Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider;

  public SaveFirebaseTokenUseCase_Factory(Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider) {
    this.firebaseTokenRepositoryProvider = firebaseTokenRepositoryProvider;
  }

  @Override
  public SaveFirebaseTokenUseCase get() {
    // A new use case is constructed on each call.
    return newInstance(firebaseTokenRepositoryProvider.get());
  }

  public static SaveFirebaseTokenUseCase_Factory create(Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider) {
    return new SaveFirebaseTokenUseCase_Factory(firebaseTokenRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository; get relies on this too.
   */
  public static SaveFirebaseTokenUseCase newInstance(FirebaseTokenRepository firebaseTokenRepository) {
    return new SaveFirebaseTokenUseCase(firebaseTokenRepository);
  }
}

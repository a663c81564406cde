/*
 * Supplies UnregisterFirebaseTokenUseCase instances through Dagger's Factory interface. The built
 * use case offers a blocking path that unregisters and then logs out, and a suspending path that
 * only unregisters; both use the repository resolved here.
 */
package com.valvilor.android.global.education.domain.firebasetoken;

import com.valvilor.android.global.education.data.repository.firebasetoken.FirebaseTokenRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnregisterFirebaseTokenUseCase_Factory implements Factory<UnregisterFirebaseTokenUseCase> {
  private final Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider;

  public UnregisterFirebaseTokenUseCase_Factory(Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider) {
    this.firebaseTokenRepositoryProvider = firebaseTokenRepositoryProvider;
  }

  @Override
  public UnregisterFirebaseTokenUseCase get() {
    // The provider is consulted per call, so each use case gets whatever repository it returns
    // then.
    return newInstance(firebaseTokenRepositoryProvider.get());
  }

  public static UnregisterFirebaseTokenUseCase_Factory create(Provider<FirebaseTokenRepository> firebaseTokenRepositoryProvider) {
    return new UnregisterFirebaseTokenUseCase_Factory(firebaseTokenRepositoryProvider);
  }

  /**
   * Direct construction with an existing repository.
   */
  public static UnregisterFirebaseTokenUseCase newInstance(FirebaseTokenRepository firebaseTokenRepository) {
    return new UnregisterFirebaseTokenUseCase(firebaseTokenRepository);
  }
}

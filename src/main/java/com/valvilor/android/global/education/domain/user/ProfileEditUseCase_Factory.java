/*
 * Makes ProfileEditUseCase objects for injection. Each get() asks the provider for a
 * UserRepository and builds a new use case with it through newInstance.
 */
package com.valvilor.android.global.education.domain.user;

import com.valvilor.android.global.education.data.repository.account.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileEditUseCase_Factory implements Factory<ProfileEditUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ProfileEditUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProfileEditUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ProfileEditUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new ProfileEditUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Constructs the use case from a repository the caller already holds.
   */
  public static ProfileEditUseCase newInstance(UserRepository userRepository) {
    return new ProfileEditUseCase(userRepository);
  }
}

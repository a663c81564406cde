/*
 * Makes UserProfileUseCase objects for injection. get() pulls a UserRepository from the stored
 * provider on each call and passes it to newInstance, which builds a fresh use case.
 */
package com.valvilor.android.global.education.domain.user;

import com.valvilor.android.global.education.data.repository.account.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserProfileUseCase_Factory implements Factory<UserProfileUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserProfileUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserProfileUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Wraps a provider in a new factory without reading it yet.
   */
  public static UserProfileUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new UserProfileUseCase_Factory(userRepositoryProvider);
  }

  public static UserProfileUseCase newInstance(UserRepository userRepository) {
    return new UserProfileUseCase(userRepository);
  }
}

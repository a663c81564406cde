/*
 * Dagger factory for UserRepository. Each get asks the UserApi provider for an instance and
 * returns a new repository. newInstance builds one directly from a resolved UserApi, and create
 * wraps a provider.
 */
package com.valvilor.android.global.education.data.repository.account;

import com.valvilor.android.global.education.data.api.UserApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserApi> userApiProvider;

  public UserRepository_Factory(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(userApiProvider.get());
  }

  public static UserRepository_Factory create(Provider<UserApi> userApiProvider) {
    return new UserRepository_Factory(userApiProvider);
  }

  public static UserRepository newInstance(UserApi userApi) {
    return new UserRepository(userApi);
  }
}

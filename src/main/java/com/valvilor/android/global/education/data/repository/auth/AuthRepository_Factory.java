/*
 * Dagger factory for AuthRepository, which needs an AuthApi and a PreferenceStorage. The factory
 * keeps one provider for each and passes their values in constructor order. create and the
 * constructor only store the providers, and newInstance builds a repository from values that are
 * already resolved.
 */
package com.valvilor.android.global.education.data.repository.auth;

import com.valvilor.android.global.education.data.api.AuthApi;
import com.valvilor.android.global.education.data.preferences.PreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<AuthApi> remoteDataSourceProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public AuthRepository_Factory(Provider<AuthApi> remoteDataSourceProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public AuthRepository get() {
    // Both providers are asked on each get, so a new AuthRepository results every time; any
    // sharing comes from how the component wraps this factory.
    return newInstance(remoteDataSourceProvider.get(), preferenceStorageProvider.get());
  }

  public static AuthRepository_Factory create(Provider<AuthApi> remoteDataSourceProvider,
      Provider<PreferenceStorage> preferenceStorageProvider) {
    return new AuthRepository_Factory(remoteDataSourceProvider, preferenceStorageProvider);
  }

  public static AuthRepository newInstance(AuthApi remoteDataSource,
      PreferenceStorage preferenceStorage) {
    return new AuthRepository(remoteDataSource, preferenceStorage);
  }
}

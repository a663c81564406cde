/*
 * Dagger factory for ForgetPsswordRepository. get asks the PasswordApi provider for an instance
 * and builds a new repository from it on each call. create wraps a provider for the component, and
 * newInstance does the same construction from an already resolved PasswordApi.
 */
package com.valvilor.android.global.education.data.repository.account;

import com.valvilor.android.global.education.data.api.PasswordApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPsswordRepository_Factory implements Factory<ForgetPsswordRepository> {
  private final Provider<PasswordApi> passwordApiProvider;

  public ForgetPsswordRepository_Factory(Provider<PasswordApi> passwordApiProvider) {
    this.passwordApiProvider = passwordApiProvider;
  }

  @Override
  public ForgetPsswordRepository get() {
    return newInstance(passwordApiProvider.get());
  }

  public static ForgetPsswordRepository_Factory create(Provider<PasswordApi> passwordApiProvider) {
    return new ForgetPsswordRepository_Factory(passwordApiProvider);
  }

  public static ForgetPsswordRepository newInstance(PasswordApi passwordApi) {
    return new ForgetPsswordRepository(passwordApi);
  }
}

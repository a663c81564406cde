/*
 * Supplies a PasswordApi to Dagger. get() resolves a Retrofit from its provider and hands it, with
 * the stored NetModule, to the static helper, which calls the module and rejects a null result.
 * The helper is public, so callers that already hold a Retrofit can use it too.
 */
package com.valvilor.android.global.education.di;

import com.valvilor.android.global.education.data.api.PasswordApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvidePasswordApi$app_hrlReleaseFactory implements Factory<PasswordApi> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvidePasswordApi$app_hrlReleaseFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PasswordApi get() {
    // The Retrofit is resolved fresh on each call, and no PasswordApi is stored.
    return providePasswordApi$app_hrlRelease(module, retrofitProvider.get());
  }

  public static NetModule_ProvidePasswordApi$app_hrlReleaseFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvidePasswordApi$app_hrlReleaseFactory(module, retrofitProvider);
  }

  public static PasswordApi providePasswordApi$app_hrlRelease(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providePasswordApi$app_hrlRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

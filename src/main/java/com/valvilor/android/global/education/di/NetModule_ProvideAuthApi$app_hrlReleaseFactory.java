/*
 * Supplies an AuthApi to Dagger by resolving a Retrofit from its provider at call time and handing
 * it to the NetModule method of the same name. create() builds the factory, and the static helper
 * lets callers that already have a Retrofit skip the provider.
 */
package com.valvilor.android.global.education.di;

import com.valvilor.android.global.education.data.api.AuthApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideAuthApi$app_hrlReleaseFactory implements Factory<AuthApi> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideAuthApi$app_hrlReleaseFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthApi$app_hrlRelease(module, retrofitProvider.get());
  }

  public static NetModule_ProvideAuthApi$app_hrlReleaseFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideAuthApi$app_hrlReleaseFactory(module, retrofitProvider);
  }

  public static AuthApi provideAuthApi$app_hrlRelease(NetModule instance, Retrofit retrofit) {
    // A null from the module ends here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAuthApi$app_hrlRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

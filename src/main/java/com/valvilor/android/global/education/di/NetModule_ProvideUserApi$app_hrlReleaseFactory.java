/*
 * Supplies a UserApi to Dagger by resolving a Retrofit from its provider at call time and passing
 * it to the NetModule method of the same name. create() builds the factory, and the static helper
 * calls the module and rejects a null result.
 */
package com.valvilor.android.global.education.di;

import com.valvilor.android.global.education.data.api.UserApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideUserApi$app_hrlReleaseFactory implements Factory<UserApi> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideUserApi$app_hrlReleaseFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // Each call reaches the module, and no UserApi is cached here.
    return provideUserApi$app_hrlRelease(module, retrofitProvider.get());
  }

  public static NetModule_ProvideUserApi$app_hrlReleaseFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideUserApi$app_hrlReleaseFactory(module, retrofitProvider);
  }

  public static UserApi provideUserApi$app_hrlRelease(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideUserApi$app_hrlRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a Retrofit to Dagger by resolving an OkHttpClient from its provider and passing it to
 * the module's provideNormalRetrofit method. It has the same shape as the auth Retrofit factory,
 * and which client it gets depends only on how clientProvider is bound.
 */
package com.valvilor.android.global.education.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideNormalRetrofit$app_hrlReleaseFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetModule_ProvideNormalRetrofit$app_hrlReleaseFactory(NetModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // This class keeps no Retrofit, so every get() goes through the module.
    return provideNormalRetrofit$app_hrlRelease(module, clientProvider.get());
  }

  public static NetModule_ProvideNormalRetrofit$app_hrlReleaseFactory create(NetModule module, Provider<OkHttpClient> clientProvider) {
    return new NetModule_ProvideNormalRetrofit$app_hrlReleaseFactory(module, clientProvider);
  }

  public static Retrofit provideNormalRetrofit$app_hrlRelease(NetModule instance, OkHttpClient client) {
    return Preconditions.checkNotNull(instance.provideNormalRetrofit$app_hrlRelease(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}

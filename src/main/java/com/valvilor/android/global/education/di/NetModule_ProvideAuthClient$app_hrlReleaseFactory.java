/*
 * Supplies an OkHttpClient to Dagger from two injected parts, an HttpLoggingInterceptor and an
 * Interceptor held as userAgent, which the NetModule method receives together. get() resolves both
 * providers on each call and keeps no client of its own. The static helper rejects a null client
 * from the module.
 */
package com.valvilor.android.global.education.di;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideAuthClient$app_hrlReleaseFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<HttpLoggingInterceptor> loggingProvider;

  private final Provider<Interceptor> userAgentProvider;

  public NetModule_ProvideAuthClient$app_hrlReleaseFactory(NetModule module,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<Interceptor> userAgentProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are queried on every call, logging first, and neither result is stored.
    return provideAuthClient$app_hrlRelease(module, loggingProvider.get(), userAgentProvider.get());
  }

  public static NetModule_ProvideAuthClient$app_hrlReleaseFactory create(NetModule module, Provider<HttpLoggingInterceptor> loggingProvider, Provider<Interceptor> userAgentProvider) {
    return new NetModule_ProvideAuthClient$app_hrlReleaseFactory(module, loggingProvider, userAgentProvider);
  }

  public static OkHttpClient provideAuthClient$app_hrlRelease(NetModule instance, HttpLoggingInterceptor logging, Interceptor userAgent) {
    return Preconditions.checkNotNull(instance.provideAuthClient$app_hrlRelease(logging, userAgent), "Cannot return null from a non-@Nullable @Provides method");
  }
}

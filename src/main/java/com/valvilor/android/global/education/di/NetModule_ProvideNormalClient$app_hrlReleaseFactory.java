/*
 * Supplies an OkHttpClient to Dagger from an HttpLoggingInterceptor and a general Interceptor, and
 * passes both to the module's provideNormalClient method. It has the same shape as the auth client
 * factory, except that its second argument comes from interceptorProvider rather than a user-agent
 * provider. The static helper throws a NullPointerException if the module returns a null client.
 */
package com.valvilor.android.global.education.di;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideNormalClient$app_hrlReleaseFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<HttpLoggingInterceptor> loggingProvider;

  private final Provider<Interceptor> interceptorProvider;

  public NetModule_ProvideNormalClient$app_hrlReleaseFactory(NetModule module,
      Provider<HttpLoggingInterceptor> loggingProvider,
      Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Logging is resolved first, then the interceptor, and both go straight into the module call
    // without being stored.
    return provideNormalClient$app_hrlRelease(module, loggingProvider.get(), interceptorProvider.get());
  }

  public static NetModule_ProvideNormalClient$app_hrlReleaseFactory create(NetModule module, Provider<HttpLoggingInterceptor> loggingProvider, Provider<Interceptor> interceptorProvider) {
    return new NetModule_ProvideNormalClient$app_hrlReleaseFactory(module, loggingProvider, interceptorProvider);
  }

  public static OkHttpClient provideNormalClient$app_hrlRelease(NetModule instance, HttpLoggingInterceptor logging, Interceptor interceptor) {
    return Preconditions.checkNotNull(instance.provideNormalClient$app_hrlRelease(logging, interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

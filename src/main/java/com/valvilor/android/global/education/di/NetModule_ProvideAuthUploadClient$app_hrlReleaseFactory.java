/*
 * Supplies an OkHttpClient to Dagger from a single injected Interceptor, which is passed to the
 * module's provideAuthUploadClient method. Unlike the auth client factory, this one takes no
 * HttpLoggingInterceptor, so the module method receives only the userAgent interceptor.
 */
package com.valvilor.android.global.education.di;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideAuthUploadClient$app_hrlReleaseFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Interceptor> userAgentProvider;

  public NetModule_ProvideAuthUploadClient$app_hrlReleaseFactory(NetModule module,
      Provider<Interceptor> userAgentProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is resolved on each call, and this class caches neither it nor the client.
    return provideAuthUploadClient$app_hrlRelease(module, userAgentProvider.get());
  }

  public static NetModule_ProvideAuthUploadClient$app_hrlReleaseFactory create(NetModule module, Provider<Interceptor> userAgentProvider) {
    return new NetModule_ProvideAuthUploadClient$app_hrlReleaseFactory(module, userAgentProvider);
  }

  public static OkHttpClient provideAuthUploadClient$app_hrlRelease(NetModule instance, Interceptor userAgent) {
    return Preconditions.checkNotNull(instance.provideAuthUploadClient$app_hrlRelease(userAgent), "Cannot return null from a non-@Nullable @Provides method");
  }
}

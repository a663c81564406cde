/*
 * Supplies an HttpLoggingInterceptor to Dagger straight from the NetModule with no other
 * dependencies, which is why the factory stores only the module and create() takes nothing else.
 * Its product has the type that the auth and normal client factories take as their logging
 * argument.
 */
package com.valvilor.android.global.education.di;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class NetModule_ProvideLogging$app_hrlReleaseFactory implements Factory<HttpLoggingInterceptor> {
  private final NetModule module;

  public NetModule_ProvideLogging$app_hrlReleaseFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLogging$app_hrlRelease(module);
  }

  public static NetModule_ProvideLogging$app_hrlReleaseFactory create(NetModule module) {
    return new NetModule_ProvideLogging$app_hrlReleaseFactory(module);
  }

  public static HttpLoggingInterceptor provideLogging$app_hrlRelease(NetModule instance) {
    return Preconditions.checkNotNull(instance.provideLogging$app_hrlRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

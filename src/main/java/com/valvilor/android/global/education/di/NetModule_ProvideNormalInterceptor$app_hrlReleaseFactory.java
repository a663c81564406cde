/*
 * Supplies an Interceptor to Dagger straight from the NetModule, with no other dependencies. Its
 * product has the type that the normal client factory takes through interceptorProvider. The
 * static helper makes the module call and throws a NullPointerException if the module returns
 * null.
 */
package com.valvilor.android.global.education.di;

import okhttp3.Interceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class NetModule_ProvideNormalInterceptor$app_hrlReleaseFactory implements Factory<Interceptor> {
  private final NetModule module;

  public NetModule_ProvideNormalInterceptor$app_hrlReleaseFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideNormalInterceptor$app_hrlRelease(module);
  }

  public static NetModule_ProvideNormalInterceptor$app_hrlReleaseFactory create(NetModule module) {
    return new NetModule_ProvideNormalInterceptor$app_hrlReleaseFactory(module);
  }

  public static Interceptor provideNormalInterceptor$app_hrlRelease(NetModule instance) {
    return Preconditions.checkNotNull(instance.provideNormalInterceptor$app_hrlRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

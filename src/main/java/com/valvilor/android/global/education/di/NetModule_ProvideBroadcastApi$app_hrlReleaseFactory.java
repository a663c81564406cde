/*
 * Supplies a BroadcastApi to Dagger. get() resolves a Retrofit through the provider and hands it,
 * with the stored NetModule, to the static helper, which delegates to the module and checks the
 * result for null. Which Retrofit arrives depends on how the provider is bound, not on this class.
 */
package com.valvilor.android.global.education.di;

import com.valvilor.android.global.education.data.api.BroadcastApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideBroadcastApi$app_hrlReleaseFactory implements Factory<BroadcastApi> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideBroadcastApi$app_hrlReleaseFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BroadcastApi get() {
    // Nothing is cached here, so repeated get() calls reach the module each time.
    return provideBroadcastApi$app_hrlRelease(module, retrofitProvider.get());
  }

  public static NetModule_ProvideBroadcastApi$app_hrlReleaseFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideBroadcastApi$app_hrlReleaseFactory(module, retrofitProvider);
  }

  public static BroadcastApi provideBroadcastApi$app_hrlRelease(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideBroadcastApi$app_hrlRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

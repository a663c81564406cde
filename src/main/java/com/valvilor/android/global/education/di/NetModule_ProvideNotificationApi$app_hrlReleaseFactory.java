/*
 * Supplies a NotificationApi to Dagger by resolving a Retrofit through the provider when get()
 * runs and passing it to the NetModule method of the same name. create() builds the factory. If
 * the module returns null, the static helper throws a NullPointerException carrying the message
 * below.
 */
package com.valvilor.android.global.education.di;

import com.valvilor.android.global.education.data.api.NotificationApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideNotificationApi$app_hrlReleaseFactory implements Factory<NotificationApi> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideNotificationApi$app_hrlReleaseFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    // No NotificationApi is cached here, so each call reaches the module.
    return provideNotificationApi$app_hrlRelease(module, retrofitProvider.get());
  }

  public static NetModule_ProvideNotificationApi$app_hrlReleaseFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideNotificationApi$app_hrlReleaseFactory(module, retrofitProvider);
  }

  public static NotificationApi provideNotificationApi$app_hrlRelease(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideNotificationApi$app_hrlRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a QRApi to Dagger by fetching a Retrofit from the provider when get() runs and passing
 * it to the NetModule method of the same name. create() builds the factory, and the static helper
 * makes the module call and rejects null.
 */
package com.valvilor.android.global.education.di;

import com.valvilor.android.global.education.data.api.QRApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideQRApi$app_hrlReleaseFactory implements Factory<QRApi> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideQRApi$app_hrlReleaseFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QRApi get() {
    return provideQRApi$app_hrlRelease(module, retrofitProvider.get());
  }

  public static NetModule_ProvideQRApi$app_hrlReleaseFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideQRApi$app_hrlReleaseFactory(module, retrofitProvider);
  }

  public static QRApi provideQRApi$app_hrlRelease(NetModule instance, Retrofit retrofit) {
    // A null QRApi from the module ends here as a NullPointerException.
    return Preconditions.checkNotNull(instance.provideQRApi$app_hrlRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

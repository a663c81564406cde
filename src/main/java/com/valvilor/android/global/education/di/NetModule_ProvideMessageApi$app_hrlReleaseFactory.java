/*
 * Supplies a MessageApi to Dagger by fetching a Retrofit from the provider at call time and
 * passing it to the NetModule method of the same name. create() builds the factory. The static
 * helper is the shared path: it calls the module and turns a null result into a
 * NullPointerException.
 */
package com.valvilor.android.global.education.di;

import com.valvilor.android.global.education.data.api.MessageApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideMessageApi$app_hrlReleaseFactory implements Factory<MessageApi> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideMessageApi$app_hrlReleaseFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageApi get() {
    // Each call asks the module anew, and no MessageApi is kept.
    return provideMessageApi$app_hrlRelease(module, retrofitProvider.get());
  }

  public static NetModule_ProvideMessageApi$app_hrlReleaseFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideMessageApi$app_hrlReleaseFactory(module, retrofitProvider);
  }

  public static MessageApi provideMessageApi$app_hrlRelease(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideMessageApi$app_hrlRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

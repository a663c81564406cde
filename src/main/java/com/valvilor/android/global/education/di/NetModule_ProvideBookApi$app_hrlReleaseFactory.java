/*
 * Supplies a BookApi to Dagger by asking its provider for a Retrofit on each get() and passing it
 * to the NetModule method of the same name. create() builds the factory. The static helper makes
 * the module call and rejects a null result, and callers that already hold a Retrofit can use it
 * directly.
 */
package com.valvilor.android.global.education.di;

import com.valvilor.android.global.education.data.api.BookApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideBookApi$app_hrlReleaseFactory implements Factory<BookApi> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideBookApi$app_hrlReleaseFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookApi get() {
    return provideBookApi$app_hrlRelease(module, retrofitProvider.get());
  }

  public static NetModule_ProvideBookApi$app_hrlReleaseFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideBookApi$app_hrlReleaseFactory(module, retrofitProvider);
  }

  public static BookApi provideBookApi$app_hrlRelease(NetModule instance, Retrofit retrofit) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(instance.provideBookApi$app_hrlRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

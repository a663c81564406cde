/*
 * Supplies an ArchiveApi to Dagger. get() pulls a Retrofit from the injected provider and passes
 * it, with the stored NetModule, to the static helper, which calls the module method and rejects a
 * null result. create() builds the factory, and the helper is public so callers that already hold
 * a Retrofit can use it too.
 */
package com.valvilor.android.global.education.di;

import com.valvilor.android.global.education.data.api.ArchiveApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideArchiveApi$app_hrlReleaseFactory implements Factory<ArchiveApi> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideArchiveApi$app_hrlReleaseFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArchiveApi get() {
    // This class keeps no ArchiveApi, so every get() asks the module again.
    return provideArchiveApi$app_hrlRelease(module, retrofitProvider.get());
  }

  public static NetModule_ProvideArchiveApi$app_hrlReleaseFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideArchiveApi$app_hrlReleaseFactory(module, retrofitProvider);
  }

  public static ArchiveApi provideArchiveApi$app_hrlRelease(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideArchiveApi$app_hrlRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

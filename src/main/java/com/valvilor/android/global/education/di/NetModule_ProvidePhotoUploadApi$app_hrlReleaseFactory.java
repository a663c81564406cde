/*
 * Supplies a FileUploadApi to Dagger, and the photo wording in the names does not change the
 * product type. get() resolves a Retrofit from its provider and passes it to the module's
 * providePhotoUploadApi method. If the module returns null, the static helper throws a
 * NullPointerException with the message below.
 */
package com.valvilor.android.global.education.di;

import com.valvilor.android.global.education.data.api.FileUploadApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvidePhotoUploadApi$app_hrlReleaseFactory implements Factory<FileUploadApi> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvidePhotoUploadApi$app_hrlReleaseFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FileUploadApi get() {
    // Each get() asks the module again, and no instance is cached.
    return providePhotoUploadApi$app_hrlRelease(module, retrofitProvider.get());
  }

  public static NetModule_ProvidePhotoUploadApi$app_hrlReleaseFactory create(NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvidePhotoUploadApi$app_hrlReleaseFactory(module, retrofitProvider);
  }

  public static FileUploadApi providePhotoUploadApi$app_hrlRelease(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providePhotoUploadApi$app_hrlRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

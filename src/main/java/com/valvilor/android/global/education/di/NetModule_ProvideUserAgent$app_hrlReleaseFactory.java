/*
 * Supplies an Interceptor to Dagger, built by the NetModule from a PreferenceStorage that get()
 * resolves from its provider on each call. Its product has the type that the auth and upload
 * client factories take as userAgent. create() builds the factory, and the static helper throws a
 * NullPointerException if the module returns null.
 */
package com.valvilor.android.global.education.di;

import com.valvilor.android.global.education.data.preferences.PreferenceStorage;
import okhttp3.Interceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetModule_ProvideUserAgent$app_hrlReleaseFactory implements Factory<Interceptor> {
  private final NetModule module;

  private final Provider<PreferenceStorage> storageProvider;

  public NetModule_ProvideUserAgent$app_hrlReleaseFactory(NetModule module,
      Provider<PreferenceStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public Interceptor get() {
    // The storage is resolved on each call, and no interceptor is stored.
    return provideUserAgent$app_hrlRelease(module, storageProvider.get());
  }

  public static NetModule_ProvideUserAgent$app_hrlReleaseFactory create(NetModule module, Provider<PreferenceStorage> storageProvider) {
    return new NetModule_ProvideUserAgent$app_hrlReleaseFactory(module, storageProvider);
  }

  public static Interceptor provideUserAgent$app_hrlRelease(NetModule instance, PreferenceStorage storage) {
    return Preconditions.checkNotNull(instance.provideUserAgent$app_hrlRelease(storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}

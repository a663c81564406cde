/*
 * Dagger factory for the PreferenceStorage binding. get() resolves a Context and calls the
 * module's providesPreferenceStorage through a null-checking helper. The @Singleton scope declared
 * in AppModule is not applied inside this class.
 */
package com.valvilor.android.global.education.di;

import android.content.Context;
import com.valvilor.android.global.education.data.preferences.PreferenceStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvidesPreferenceStorageFactory implements Factory<PreferenceStorage> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesPreferenceStorageFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStorage get() {
    // Called directly, this builds a new SharedPreferenceStorage on each get(), so a single shared
    // storage depends on the component caching this factory's result.
    return providesPreferenceStorage(module, contextProvider.get());
  }

  public static AppModule_ProvidesPreferenceStorageFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesPreferenceStorageFactory(module, contextProvider);
  }

  public static PreferenceStorage providesPreferenceStorage(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesPreferenceStorage(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
